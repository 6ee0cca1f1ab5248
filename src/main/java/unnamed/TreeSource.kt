package unnamed

// Reads a group tree stored five ints per group (key, info, parent, size, data anchor) with a slot
// array beside it.
interface TreeSource {
    val nodes: IntArray
    val slots: Array<Any?>
    val groups: Groups

    fun parentOf(index: Int): Int = nodes[index * 5 + 2]

    fun kindOf(index: Int): Int = nodes[index * 5]

    fun isGroup(index: Int): Boolean = index >= 0 && index * 5 < nodes.size

    fun hasChildren(index: Int): Boolean = nodes[index * 5 + 3] > 1

    fun markerAt(index: Int): Any?

    fun hasData(index: Int): Boolean

    fun dataAt(slots: Array<Any?>, index: Int): Any?

    fun keyAt(index: Int): Any?

    fun keyAt(nodes: IntArray, index: Int): Any?

    fun slotAt(index: Int, slot: Int): Any?

    interface Groups {
        fun entryAt(index: Int): Any?
    }
}
