package unnamed

class ValuePair(
    @JvmField val first: GoInterface?,
    @JvmField val second: GoInterface?
) : BaseKey() {

    // The converter and the defaults mask of the four-argument form are the caller's; the pair keeps both values.
    constructor(first: GoInterface?, converter: Any?, second: GoInterface?, mask: Int) : this(first, second)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValuePair) return false
        // Fields are compared by reference, not equals, so pairs holding equal but distinct
        // objects count as different keys.
        return first === other.first && second === other.second
    }

    override fun hashCode() = 31 * (first?.hashCode() ?: 0) + (second?.hashCode() ?: 0)

    override fun createMutable(): BaseTrack {
        return MutablePair().apply {
            this.first = this@ValuePair.first
            this.second = this@ValuePair.second
        }
    }

    override fun assignTo(track: BaseTrack) {
        // Throws ClassCastException unless track came from a ValuePair's createMutable.
        track as MutablePair
        track.first = first
        track.second = second
    }

}
