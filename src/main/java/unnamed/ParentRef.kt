package unnamed

// An element that hands its parent data to the content function.
class ParentRef(@JvmField val parent: Any?, @JvmField val kind: Action5)
