/*
 * Runs the worker's work in workerContext and turns any outcome into a next step, which
 * defaultWorkerResultResolver resolves to the returned Boolean.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun WorkerWrapper.runWorkerWrapper(): Boolean {
    val nextJob = try {
        withContext(workerContext) {
            runWork()
        }
    } catch (exception: WorkerStoppedException) {
        Failure(exception.reason)
    } catch (exception: CancellationException) {
        ServiceHolder()
    } catch (throwable: Throwable) {
        Logger.get().error(Constants.TAG, "Unexpected error in WorkerWrapper", throwable)
        ServiceHolder()
    }
    return defaultWorkerResultResolver.resolve(ResultApplier(nextJob, this))
}
