package unnamed

// Group kinds and keys shared by the tree readers.
object NodeKinds {
    const val REFERENCE_KIND = 206

    // The object key of a group that has none.
    @JvmField
    val EMPTY_KIND: Any = Any()
}
