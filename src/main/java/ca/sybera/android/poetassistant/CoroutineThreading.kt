package ca.sybera.android.poetassistant

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs each task in a coroutine on the given dispatcher.
 */
class CoroutineThreading(dispatcher: CoroutineDispatcher) : Threading {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    override fun execute(task: Runnable) {
        scope.launch { task.run() }
    }
}
