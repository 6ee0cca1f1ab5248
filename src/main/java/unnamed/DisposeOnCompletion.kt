package unnamed

import kotlinx.coroutines.DisposableHandle

/** A completion handler that disposes the handle (e.g. a pending timeout) once the job completes. */
class DisposeOnCompletion(@JvmField val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}
