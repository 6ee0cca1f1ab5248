package unnamed

// Semantics options: whether descendants are merged, whether the node is kept, and the properties.
class SemanticsConfig(
    @JvmField val mergeDescendants: Boolean,
    @JvmField val keep: Boolean,
    @JvmField val properties: Transform,
)
