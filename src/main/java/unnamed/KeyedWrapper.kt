package unnamed

internal class KeyedWrapper(val inner: KeyType) : BaseKey() {
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedWrapper) return false
        if (other.inner != inner) return false

        return true
    }

    final override fun hashCode(): Int {
        // Equal wrappers share inner, so their hashes match.
        return inner.hashCode() * 31
    }

    final override fun createEntity() = PagerController().apply { action = inner }

    /**
     * The pager is flushed only when the key actually changes. Rebinding with the same key keeps
     * pending work.
     */
    final override fun bindEntity(node: BaseTrack) {
        val pager = node as PagerController
        if (pager.action != inner) {
            pager.flushPending()
            pager.action = inner
        }
    }
}
