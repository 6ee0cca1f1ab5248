package unnamed

// Builds the initial saved display mode for the content list: the first mode.
class IndexedAction(@JvmField val id: Int) : Action {
    override fun invoke(): Any? = StateFactory.mutableValueOf(DisplayModeEntries.ENTRIES[0])
}
