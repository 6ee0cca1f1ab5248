package unnamed

// The published state of a finished load.
data class LoadedState(@JvmField val key: String)
