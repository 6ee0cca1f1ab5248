package unnamed

// The transition between tab pages: the index it animates to keys the page.
class KeyAction(@JvmField val id: Int) : Transform {
    override fun invoke(value: Any?): Any? = value
}
