package unnamed

// An element of a modifier chain: it creates the node that does the work and updates that node
// when an equal element replaces it. Subclasses name the pair createNode/updateNode,
// createMutable/assignTo, createState/updateState or createEntity/bindEntity; each name calls the next.
abstract class BaseKey {
    open fun createNode(): BaseTrack = createMutable()

    open fun createMutable(): BaseTrack = createState()

    open fun createState(): BaseTrack = createEntity()

    open fun createEntity(): BaseTrack = createNode()

    open fun updateNode(node: BaseTrack): Unit = assignTo(node)

    open fun assignTo(track: BaseTrack): Unit = updateState(track)

    open fun updateState(state: BaseTrack): Unit = bindEntity(state)

    open fun bindEntity(node: BaseTrack): Unit = updateNode(node)
}
