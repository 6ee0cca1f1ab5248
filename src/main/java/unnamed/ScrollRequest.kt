package unnamed

// A request to scroll by a distance (two floats packed in a Long), optionally reversed.
class ScrollRequest(@JvmField val distance: Long, @JvmField val reverse: Boolean)
