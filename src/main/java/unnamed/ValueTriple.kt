/*
 * Acts as a key over a tag, a source loader and an activator function, and compares and hashes all
 * three together. createMutable builds a CachingOffsetMapper from those three and also sets
 * lastResult to a fixed start value. assignTo copies only the three fields into an existing mapper
 * and leaves its lastResult unchanged.
 */
package unnamed

internal class ValueTriple<S>(
    val first: Tag<S>?,
    val second: SourceLoader<S>,
    val third: Func<Lock<S>>
) : BaseKey() {
    override fun equals(other: Any?): Boolean {
        if (other !is ValueTriple<*>) return false
        if (first != other.first) return false
        if (other.second != second) return false
        if (third != other.third) return false
        return true
    }

    //区分不同组合
    override fun hashCode(): Int {
        return (third.hashCode() * 31 +
                (first?.hashCode() ?: 0)) * 31 +
                second.hashCode()
    }

    override fun createMutable(): BaseTrack {
        return CachingOffsetMapper().apply {
            tag = first
            sourceLoader = second
            activator = third
            lastResult = -9223372034707292160L
        }
    }

    override fun assignTo(track: BaseTrack) {
        track as CachingOffsetMapper
        track.tag = first
        track.sourceLoader = second
        track.activator = third
    }
}
