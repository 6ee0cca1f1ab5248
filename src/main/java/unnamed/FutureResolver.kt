package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

// Submits the call to the executor; the future it gives is what the run waits on.
class FutureResolver(@JvmField val id: Int, @JvmField val executor: ExecutorService, @JvmField val call: Callable<Any?>) {
    fun resolve(): Future<Any?> = executor.submit(call)
}
