package unnamed

// Selection and drag state: which handles are active, the base and offset positions (two floats
// packed in a Long), whether it is locked, and the selected index.
open class SelectionState {
    @JvmField var startHandle: Boolean = false
    @JvmField var endHandle: Boolean = false
    @JvmField var base: Long = 0L
    @JvmField var offset: Long = 0L
    @JvmField var locked: Boolean = false
    @JvmField var index: Int = 0

    fun currentIndex(): Int = index

    fun select(index: Int) {
        this.index = index
    }
}
