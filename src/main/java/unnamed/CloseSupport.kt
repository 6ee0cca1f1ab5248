package unnamed

import java.io.Closeable

object CloseSupport {
    // Closes the resource; a failure to close is added to cause instead of replacing it.
    @JvmStatic
    fun closeFinally(resource: Closeable?, cause: Throwable?) {
        if (resource == null) return
        if (cause == null) {
            resource.close()
            return
        }
        try {
            resource.close()
        } catch (closeError: Throwable) {
            cause.addSuppressed(closeError)
        }
    }
}
