package unnamed

// An element of a modifier chain: it creates the node that does the work and updates that node
// when an equal element replaces it. Subclasses name the pair createNode/updateNode or
// createMutable/assignTo; each name calls the other.
abstract class BaseKey {
    open fun createNode(): BaseTrack = createMutable()

    open fun createMutable(): BaseTrack = createNode()

    open fun updateNode(node: BaseTrack): Unit = assignTo(node)

    open fun assignTo(track: BaseTrack): Unit = updateNode(track)
}
