package unnamed

// Reads the groups of a slot table (five ints per group in flags) for a walk towards the root,
// and queues work for a target.
abstract class PipelineInput {
    abstract val disposed: Boolean
    abstract val defaultEnd: Int
    abstract val slotsSize: Int
    abstract val flags: IntArray
    abstract val map: Map<Int, Any?>?

    // What queued work is for (Java callers read the field).
    @JvmField
    var target: Any? = null

    // The group a walk starts from; add moves it on.
    @JvmField
    var start: Int = 0

    // The write position a reset rewinds: open inserts, group cursor and end, slot cursor and end,
    // node count, and the gap kept at the end of the capacity.
    @JvmField
    var insertDepth: Int = 0

    @JvmField
    var cursor: Int = 0

    @JvmField
    var remaining: Int = 0

    @JvmField
    var markPos: Int = 0

    @JvmField
    var markLimit: Int = 0

    @JvmField
    var limit: Int = 0

    @JvmField
    var baseOffset: Int = 0

    abstract val capacity: Int

    // Recomputes the marks of the groups before a reset.
    abstract fun clear()

    fun add(count: Int) {
        start += count
    }

    fun indexOf(ref: NodeRef): Int = ref.location

    abstract fun count(): Int
    abstract fun nextSibling(flags: IntArray, index: Int): Int
    abstract fun depthOf(flags: IntArray, index: Int): Int
    abstract fun parentOf(index: Int): Int
    abstract fun kindOf(index: Int): Int
    abstract fun tagOf(index: Int): Any?
    abstract fun widthOf(index: Int): Any?
    abstract fun flagsAt(index: Int): Any?
    abstract fun enqueue(target: Any?, work: Any?)
}
