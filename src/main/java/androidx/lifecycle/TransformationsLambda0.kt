/*
 * Packs four unrelated one-argument callbacks into one Function1: classId picks the body, and the
 * three captured fields hold that body's inputs, cast back to their real types on each call. Id 0
 * swaps which LiveData a MediatorLiveData follows. Id 1 clamps an animation value into bounds and
 * stops the animation when clamping moved it. Id 2 scrolls by an animation delta and cancels a job
 * when the scroll isn't fully consumed. Any other id synthesizes speech to a file. The two
 * secondary constructors fix the id to 2 and 3 and choose which arguments land in the captured
 * fields.
 */
package androidx.lifecycle

import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.`ScrollingLogic$nestedScrollScope$1`
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.core.view.MenuHostHelper
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.UnsignedKt
import kotlin.collections.`AbstractMap$$ExternalSyntheticLambda0`
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Holds three captured values; [classId] selects which lambda body [invoke] runs.
 */
class TransformationsLambda0(
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val classId: Int,
) : Function1<Any?, Any?> {

    /**
     * Stores node, job and scroll scope as captured0, captured1 and captured2 with classId 2, the
     * same order the id 2 branch reads them back in.
     */
    constructor(
        node: ContentInViewNode?,
        state: UpdatableAnimationState?,
        job: Job?,
        scrollScope: `ScrollingLogic$nestedScrollScope$1`?,
    ) : this(node, job, scrollScope, 2)

    /**
     * Stores the speech engine, text and file with classId 3; any id other than 0, 1 or 2 reaches
     * the speech branch in invoke.
     */
    constructor(
        helper: MenuHostHelper?,
        speech: TextToSpeech?,
        text: String?,
        file: File?,
    ) : this(speech, text, file, 3)

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p0: Any?): Any? {
        // Each branch casts the captured fields to the types it needs, so an instance whose id
        // doesn't match the values it was built with fails on those casts.
        when (classId) {
            0 -> {
                val mapFunction = captured0 as Function1<Any?, Any?>
                val captured0Cast1 = captured1 as Ref.ObjectRef<Any?>
                val captured2Cast = captured2 as MediatorLiveData<Any?>
                // The map function's result for the new input decides which LiveData the mediator
                // should follow; captured1 keeps the one currently followed across calls.
                val newLiveData = mapFunction.invoke(p0) as LiveData<Any?>?
                val source = captured0Cast1.element
                // This is a reference comparison: getting back the same LiveData instance as
                // before leaves the existing source and its observer untouched.
                if (source !== newLiveData) {
                    if (source != null) {
                        // Drops the old source from the mediator's map and detaches its observer,
                        // so values from the old LiveData stop reaching the mediator.
                        val removedSource =
                            captured2Cast.mSources.remove(source as LiveData<*>) as MediatorLiveData.Source<Any?>?
                        if (removedSource != null) {
                            removedSource.mLiveData.removeObserver(removedSource)
                        }
                    }
                    // Recorded even when null, so a null result detaches the old source and leaves
                    // the mediator with no source until a later call returns one.
                    captured0Cast1.element = newLiveData
                    if (newLiveData != null) {
                        val lambda = `AbstractMap$$ExternalSyntheticLambda0`(11, captured2Cast)
                        // Registers the new LiveData with the mediator, using an observer that
                        // wraps the lambda built on the mediator.
                        captured2Cast.addSource(newLiveData, TransformationsSamObserver0(lambda, 0))
                    }
                }
                return Unit
            }
            1 -> {
                val captured0Cast = captured0 as Animatable<Any?, AnimationVector>
                val captured1Cast = captured1 as AnimationState<Any?, AnimationVector>
                val isFinishedFlag = captured2 as Ref.BooleanRef
                val scope = p0 as AnimationScope<Any?, AnimationVector>
                ArcSplineKt.updateState(scope, captured0Cast.internalState)
                val state = scope.`value$delegate`
                var value = state.value
                val converter = captured0Cast.typeConverter
                val upperBound = captured0Cast.upperBoundVector
                val lowerBound = captured0Cast.lowerBoundVector
                // Bounds equal to the infinity vectors mean no bound was set, so clamping is
                // skipped and the value is used as is.
                val hasBoundChanged = lowerBound != captured0Cast.negativeInfinityBounds ||
                    upperBound != captured0Cast.positiveInfinityBounds
                if (hasBoundChanged) {
                    // Clamp every component of the current value into the animatable's bounds.
                    val previousValue = converter.convertToVector.invoke(value) as AnimationVector
                    var hasValueChanged = false
                    for (i in 0 until previousValue.`getSize$animation_core`()) {
                        // Only out-of-range components are rewritten. For example, with bounds
                        // 0..10 a component of 12 becomes 10, one of -3 becomes 0, and one of 4
                        // stays.
                        if (previousValue.`get$animation_core`(i) < lowerBound.`get$animation_core`(i) ||
                            previousValue.`get$animation_core`(i) > upperBound.`get$animation_core`(i)
                        ) {
                            previousValue.`set$animation_core`(
                                i,
                                UnsignedKt.coerceIn(
                                    previousValue.`get$animation_core`(i),
                                    lowerBound.`get$animation_core`(i),
                                    upperBound.`get$animation_core`(i),
                                ),
                            )
                            hasValueChanged = true
                        }
                    }
                    // The vector goes back through the converter only when a component moved, so
                    // an in-range value keeps its original object.
                    if (hasValueChanged) {
                        value = converter.convertFromVector.invoke(previousValue)
                    }
                }
                // A value that differs from the scope's after clamping means the animation hit a
                // bound. The clamped value is then written into both states, the scope is marked
                // not running, its cancel callback runs, and the shared flag tells the caller the
                // animation finished.
                if (value != state.value) {
                    captured0Cast.internalState.`value$delegate`.value = value
                    captured1Cast.`value$delegate`.value = value
                    scope.`isRunning$delegate`.value = false
                    scope.onCancel.invoke()
                    isFinishedFlag.element = true
                }
                return Unit
            }
            2 -> {
                val contentInViewNode = captured0 as ContentInViewNode
                val job = captured1 as Job
                val scrollScope = captured2 as `ScrollingLogic$nestedScrollScope$1`
                val floatValue = p0 as Float
                val reverseFactor = if (contentInViewNode.reverseDirection) 1f else -1f
                val reversedFloat = reverseFactor * floatValue
                val delegate = contentInViewNode.scrollingLogic
                // The requested delta, with its sign set by reverseFactor, is turned into an
                // offset along the scroll axis before scrolling.
                val scrollDistance = delegate.reverseIfNeeded_MK_Hz9U(delegate.toOffset_tuRUvjQ(reversedFloat))
                val logic = scrollScope.`this$0`
                // performScroll returns what was actually consumed; converting that back to a
                // float and multiplying by the same factor puts it in the same sign convention as
                // floatValue.
                val actualScrollDelta = delegate.toFloat_k_4lQ0M(
                    delegate.reverseIfNeeded_MK_Hz9U(
                        logic.performScroll_3eAAhYA(logic.outerStateScope, scrollDistance, 1),
                    ),
                ) * reverseFactor
                // Magnitudes are compared, so direction doesn't matter. For example, requesting 10
                // with only 4 consumed gives 4 < 10 and cancels, while consuming all 10 lets the
                // animation continue.
                val overScrolled = kotlin.math.abs(actualScrollDelta) < kotlin.math.abs(floatValue)
                if (overScrolled) {
                    val cancellation = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed ($actualScrollDelta < $floatValue)",
                    )
                    cancellation.initCause(null)
                    // Cancelling the captured job ends the animation, and the message records both
                    // the consumed and the requested amount.
                    job.cancel(cancellation)
                }
                return Unit
            }
            else -> {
                val tts = captured0 as TextToSpeech
                val text = captured1 as String?
                val textToSpeechParamsJustLoaded = captured2 as File?
                val params = Bundle()
                // Writes the synthesized text into the captured file with an empty parameter
                // bundle. The last argument is the utterance id reported to progress listeners,
                // and the returned status code is ignored.
                tts.synthesizeToFile(
                    text,
                    params,
                    textToSpeechParamsJustLoaded,
                    "poem.wav",
                )
                return Unit
            }
        }
    }
}
