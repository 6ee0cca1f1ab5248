package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

// withContext for callers that pass their continuation by hand: the block is a two-argument
// suspend function (scope, continuation).
object Dispatch {
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any, continuation: Any?): Any? =
        callSuspend(continuation) {
            withContext(context) {
                val scope = this
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> (block as SuspendFunction2).invoke(scope, cont) }
            }
        }
}
