/*
 * Wraps a Function1 as a LiveData Observer and forwards each change to it. It also exposes the
 * function as its delegate, so equals and hashCode compare wrappers by the function they hold.
 */
package androidx.lifecycle

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a [Function1] to [Observer]; equality and hash code follow the wrapped function.
 */
class TransformationsSamObserver0(
    @JvmField val function: Function1<Any?, Any?>,
    @JvmField val classId: Int,
) : Observer<Any?>, FunctionAdapter {
    /**
     * Both classId values return the function's hash, which keeps hashCode consistent with equals.
     */
    public override fun hashCode(): Int {
        if (classId == 0) {
            return function.hashCode()
        } else {
            return function.hashCode()
        }
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, so two wrappers
     * of one function match.
     */
    public override fun equals(other: Any?): Boolean {
        if (classId == 0) {
            return other is Observer<*> && other is FunctionAdapter &&
                function == other.getFunctionDelegate()
        } else {
            return other is Observer<*> && other is FunctionAdapter &&
                function == other.getFunctionDelegate()
        }
    }

    /**
     * Both ids pass the value straight to the function and discard its result.
     */
    public override fun onChanged(value: Any?) {
        if (classId == 0) {
            function.invoke(value)
            return
        } else {
            function.invoke(value)
            return
        }
    }

    public override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
