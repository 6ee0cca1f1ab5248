/*
 * Runs the worker's doWork on the calling thread and returns its result.
 */
package unnamed

import androidx.work.Worker
import java.util.concurrent.Callable

// Calls the worker's doWork.
class WorkerCall(@JvmField val id: Int, @JvmField val worker: Worker) : Callable<Any?> {
    override fun call(): Any? = worker.doWork()
}
