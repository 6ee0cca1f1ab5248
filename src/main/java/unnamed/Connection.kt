package unnamed

import java.io.Closeable

// A connection that is shut down after its sessions are closed.
class Connection(private val resource: Closeable?) {
    @Volatile
    var open: Boolean = true
        private set

    fun shutdown(continuation: Any?): Any? {
        if (open) {
            open = false
            resource?.close()
        }
        return Unit
    }
}
