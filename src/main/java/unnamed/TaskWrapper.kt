package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// A block together with the coroutine context it was started from.
class TaskWrapper(@JvmField val context: CoroutineContext, @JvmField val block: SuspendFunction2) {
    // Runs the block with the given receiver; the context is the one captured when the task was made.
    fun run(receiver: Any?, continuation: Any?): Any? = block.invoke(receiver, continuation)

    companion object {
        @JvmStatic
        fun of(block: SuspendFunction2): TaskWrapper = TaskWrapper(EmptyCoroutineContext, block)
    }
}
