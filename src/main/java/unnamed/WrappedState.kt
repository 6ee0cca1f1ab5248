package unnamed

// A state wrapped one level deep.
class WrappedState(@JvmField val value: Any?)
