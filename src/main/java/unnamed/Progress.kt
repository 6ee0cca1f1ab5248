package unnamed

// The value a ProgressState element hands to its ProgressTrack node; elements hash by it.
class Progress(@JvmField val value: Any?)
