package unnamed

// One loading session: the loader, the generation of the current load (only the current load may
// publish), the published state and the running job.
class LoadSession(@JvmField val loader: SuspendFunction2) {
    class State {
        @Volatile
        var value: Any? = null
            private set

        // Replaces the state when it still equals expected (null matches anything).
        @Synchronized
        fun updateState(expected: Any?, newState: Any?): Boolean {
            if (expected != null && expected != value) return false
            value = newState
            return true
        }
    }

    @JvmField
    val lock = Any()

    @JvmField
    var generation: Int = 0

    @JvmField
    val state = State()

    @JvmField
    var activeJob: Any? = null
}
