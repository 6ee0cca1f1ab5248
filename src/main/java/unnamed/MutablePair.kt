package unnamed

// The node of a ValuePair element: holds the two keys it was last updated with.
class MutablePair : BaseTrack() {
    @JvmField
    var first: GoInterface? = null

    @JvmField
    var second: GoInterface? = null
}
