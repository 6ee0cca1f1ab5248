package unnamed

// The source a frame extraction reads.
class FrameRequest(@JvmField val sourcePath: String)
