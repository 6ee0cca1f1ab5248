package unnamed

// A node of a modifier chain; attached while it is part of a laid-out node.
abstract class BaseTrack {
    @JvmField
    var attached: Boolean = false

    @JvmField
    var kindMask: Int = 0

    // The kinds of this node and of all nodes after it in the chain.
    @JvmField
    var aggregateChildKindSet: Int = 0

    // The node itself (a delegating node hands out its delegates).
    @JvmField
    val node: BaseTrack = this

    @JvmField
    var usesParentConstraints: Boolean = false

    @JvmField
    var child: BaseTrack? = null

    @JvmField
    var parent: BaseTrack? = null

    open fun onAttach() {}

    open fun onDetach() {}

    fun attach() {
        attached = true
        onAttach()
    }

    fun detach() {
        onDetach()
        attached = false
    }
}
