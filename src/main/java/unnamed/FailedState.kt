package unnamed

// The published state of a failed load, with the message shown for it.
data class FailedState(@JvmField val key: String, @JvmField val message: String)
