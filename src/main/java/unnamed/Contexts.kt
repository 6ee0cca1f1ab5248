package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

// withContext for callers that pass their continuation by hand.
object Contexts {
    @JvmStatic
    fun withContext(context: CoroutineContext, task: BackgroundTask, continuation: Any?): Any? =
        callSuspend(continuation) { withContext(context) { task.run() } }
}
