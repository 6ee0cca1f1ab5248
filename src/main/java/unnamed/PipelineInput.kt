package unnamed

// Reads the groups of a slot table (five ints per group in flags) for a walk towards the root,
// and queues work for a target.
interface PipelineInput {
    val disposed: Boolean
    val defaultEnd: Int
    val slotsSize: Int
    val flags: IntArray
    val map: Map<Int, Any?>?
    val target: Any?

    fun count(): Int
    fun nextSibling(flags: IntArray, index: Int): Int
    fun depthOf(flags: IntArray, index: Int): Int
    fun parentOf(index: Int): Int
    fun kindOf(index: Int): Int
    fun tagOf(index: Int): Any?
    fun widthOf(index: Int): Any?
    fun flagsAt(index: Int): Any?
    fun enqueue(target: Any?, work: Any?)
}
