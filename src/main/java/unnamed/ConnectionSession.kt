package unnamed

import java.io.Closeable

// A session opened over a connection; close releases what it holds.
class ConnectionSession(private val resource: Closeable?) {
    @Volatile
    var closed: Boolean = false
        private set

    fun close(continuation: Any?): Any? {
        if (!closed) {
            closed = true
            resource?.close()
        }
        return Unit
    }
}
