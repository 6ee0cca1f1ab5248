package unnamed

// Attributes a type is resolved with.
data class RegionSpec(
    @JvmField val kind: PathKind,
    @JvmField val exitRequestCancellation: Boolean,
    @JvmField val plain: Boolean,
    @JvmField val resolved: Any?,
    @JvmField val mask: Int,
)
