package unnamed

/**
 * Yields the values of the node's token in linked order, starting at its start index.
 * Each position packs the next index into bits 31..61; [Int.MAX_VALUE] ends the chain.
 * Before each value is yielded, its index is stored in [sink].
 */
fun loadPages(
    startNode: LinkedValueNode,
    sink: SourceStateHolder
): suspend SequenceScope<Any?>.() -> Unit = {
    val node = startNode
    val positions = node.token.positions
    var index = node.token.startIndex
    while (index != Int.MAX_VALUE) {
        // This reads the 31 bits starting at bit 31. For example, (5L shl 31) gives a next index
        // of 5.
        val next = (positions[index] shr 31 and 0x7fffffffL).toInt()
        // The index is stored before yielding, so the consumer sees the current value's position.
        sink.sourceState = index
        yield(node.token.values[index])
        index = next
    }
}
