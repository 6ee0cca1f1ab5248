package unnamed

// Keeps the saved state of each page of a pager by page key, so a page gets its state back when it
// is shown again.
class PageStateHolder {
    @JvmField
    val saved = HashMap<Any?, Any?>()

    fun save(key: Any?, state: Any?) {
        saved[key] = state
    }

    fun restore(key: Any?): Any? = saved[key]

    fun remove(key: Any?) {
        saved.remove(key)
    }
}
