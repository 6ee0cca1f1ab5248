package unnamed

// Where and how often frames are taken from a source.
class FrameParams(@JvmField val intervalMillis: Long, @JvmField val maxFrames: Int)
