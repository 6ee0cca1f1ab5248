package unnamed

// A value shared between pages, assigned once at start.
class SharedValue(@JvmField var value: Any?)
