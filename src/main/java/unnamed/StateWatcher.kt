package unnamed

// Watches a host state until it reaches the end the watcher waits for: kind 2 waits for the host
// to be shutting down or shut down.
class StateWatcher(@JvmField val kind: Int, @JvmField val completion: Any?, @JvmField val index: Int) {
    fun isDone(value: Any?): Boolean = when (value) {
        is CompositionHost.State -> value <= CompositionHost.State.ShuttingDown
        else -> false
    }
}
