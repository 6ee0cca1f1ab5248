package unnamed

import kotlinx.coroutines.delay

// delay for callers that pass their continuation by hand.
object Delays {
    // What a ScheduledTask that sets none of its own reads: no flags, no delay.
    const val DEFAULT_FLAGS = 0
    const val DEFAULT_DELAY = 0L

    @JvmStatic
    fun delay(timeMillis: Long, continuation: Any?): Any? =
        callSuspend(continuation) {
            delay(timeMillis)
            Unit
        }
}
