package unnamed

// A node of a modifier chain; attached while it is part of a laid-out node.
abstract class BaseTrack {
    @JvmField
    var attached: Boolean = false

    @JvmField
    var kindMask: Int = 0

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
