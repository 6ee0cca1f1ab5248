package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// Flow helpers for callers that pass their continuation by hand.
object Flows {
    // Suspends until the flow emits a value the watcher is done with.
    @JvmStatic
    fun collect(flow: Flow<*>, watcher: StateWatcher, continuation: Any?): Any? =
        callSuspend(continuation) {
            flow.first { watcher.isDone(it) }
            Unit
        }
}
