package unnamed

class ValueWrapper4(val inner: SemanticsHost) : BaseKey() {
    /**
     * Equal only to itself. Hashing by inner stays consistent, since equal instances share inner.
     */
    final override fun equals(other: Any?): Boolean {
        return other === this
    }

    final override fun hashCode(): Int {
        return inner.hashCode()
    }

    final override fun createEntity() = NodeEntity(inner)

    final override fun bindEntity(node: BaseTrack) = Unit
}
