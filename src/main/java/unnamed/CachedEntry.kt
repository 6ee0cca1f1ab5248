package unnamed

// One cached entry as listed by the cache manager: its alignment, source and kind.
interface CachedEntry {
    val align: AlignKind
    val source: Source
    val kind: Any?

    interface Source {
        fun label(): String
    }
}
