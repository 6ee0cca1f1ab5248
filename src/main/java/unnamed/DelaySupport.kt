package unnamed

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle

/**
 * Runs a block after a delay on a timer thread of its own (the block must be safe to run on any
 * thread: a timeout only cancels a job). The returned handle cancels a block that has not run yet.
 */
class DelaySupport private constructor() {
    fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val future = timer.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
        return DisposableHandle { future.cancel(false) }
    }

    companion object {
        private val shared = DelaySupport()

        private val timer = ScheduledThreadPoolExecutor(1) { r ->
            Thread(r, "timeouts").apply { isDaemon = true }
        }.apply { removeOnCancelPolicy = true }

        /** The delay source for a coroutine context (one shared timer for every context). */
        @JvmStatic
        fun delayOf(context: CoroutineContext): DelaySupport = shared
    }
}
