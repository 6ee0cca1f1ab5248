package unnamed

// A lookup that found its value.
class LookupSuccess(@JvmField val value: Any?)
