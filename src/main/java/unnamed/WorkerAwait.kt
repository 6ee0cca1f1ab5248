package unnamed

import java.util.concurrent.Future
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

// Waits for a worker's future off the main thread; cancelling the wait cancels the future.
class WorkerAwait(private val future: Future<Any?>) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        try {
            runInterruptible(Dispatchers.IO) { future.get() }
        } catch (e: kotlinx.coroutines.CancellationException) {
            future.cancel(true)
            throw e
        }
}
