package unnamed

/**
 * Modifier element that hands its value to a [ValueNode].
 */
internal class ValueElement(val value: Transform) : BaseKey() {
    override fun createNode() = ValueNode().also { it.value = value }
    override fun updateNode(node: BaseTrack) {
        (node as ValueNode).value = value
    }
    /**
     * Only the same Transform instance counts as equal, so an equal copy is treated as a change.
     */
    override fun equals(other: Any?) = other is ValueElement && value === other.value
    override fun hashCode() = value.hashCode()
}
