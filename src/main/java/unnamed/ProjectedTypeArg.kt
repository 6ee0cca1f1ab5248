package unnamed

// A type argument with its variance.
data class ProjectedTypeArg(@JvmField val type: TypeRef, @JvmField val variance: VarianceKind)
