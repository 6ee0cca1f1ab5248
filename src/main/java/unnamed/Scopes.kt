package unnamed

import kotlinx.coroutines.coroutineScope

// coroutineScope for callers that pass their continuation by hand.
object Scopes {
    @JvmStatic
    fun coroutineScope(block: MutationBlock, continuation: Any?): Any? =
        callSuspend(continuation) {
            coroutineScope { block.run() }
            Unit
        }
}
