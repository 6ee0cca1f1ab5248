package unnamed

// A hold on a shared resource; the action runs once when the lease is released.
class Lease(private val onRelease: Action?) {
    @Volatile
    var released: Boolean = false
        private set

    fun release() {
        synchronized(this) {
            if (released) return
            released = true
        }
        onRelease?.invoke()
    }

    companion object {
        @JvmStatic
        fun release(lease: Lease) = lease.release()
    }
}
