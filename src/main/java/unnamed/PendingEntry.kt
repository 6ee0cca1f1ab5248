package unnamed

// A request waiting for its response.
class PendingEntry(@JvmField val key: String)
