package unnamed

// The node of a ProgressState element: holds the Progress it was last created or updated with.
class ProgressTrack : BaseTrack() {
    @JvmField
    var value: Progress? = null
}
