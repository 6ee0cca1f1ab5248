package unnamed

import kotlinx.coroutines.delay

// delay for callers that pass their continuation by hand.
object Delays {
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Any?): Any? =
        callSuspend(continuation) {
            delay(timeMillis)
            Unit
        }
}
