package unnamed

// Collects one entry per group while a tree is walked from a group out to the root.
class TreeCollector(@JvmField val source: Any?) {
    @JvmField
    val items = ArrayList<Any?>()

    val result: List<*>
        get() = items

    fun add(key: Any?, data: Any?, entry: Any?, previous: Any?) {
        items.add(Entry(key, data, entry, previous))
    }

    data class Entry(val key: Any?, val data: Any?, val entry: Any?, val previous: Any?)
}
