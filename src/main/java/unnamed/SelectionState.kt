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

    // The text being edited and its selection, and the layout of that text once it is laid out.
    @JvmField var value: TextValue = TextValue("", 0L)
    @JvmField var source: TextLayoutSource? = null

    // A selection over the items of a source, through a transform, of count items.
    @JvmField var selectionSource: SelectionSource? = null
    @JvmField var transform: Transform? = null
    @JvmField var count: Int = 0

    constructor()

    constructor(selectionSource: SelectionSource?, transform: Transform?, count: Int) {
        this.selectionSource = selectionSource
        this.transform = transform
        this.count = count
    }

    fun currentIndex(): Int = index

    fun textRange(): TextValue = value

    fun select(index: Int) {
        this.index = index
    }

    /** A text and its selection (start in the high 32 bits, end in the low 32 bits). */
    class TextValue(@JvmField val text: CharSequence, @JvmField val selection: Long)
}
