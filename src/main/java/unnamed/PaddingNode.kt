package unnamed

// The content of the display-mode list: captures the current mode's state, the counters and
// the filtered entries, and hands each shown entry to the item callback.
class PaddingNode(
    @JvmField val listState: ModeState,
    @JvmField val counters: Counters,
    @JvmField val shown: List<*>,
    @JvmField val pageLoader: Any?,
    @JvmField val filterState: MutableState,
    @JvmField val initialValue: MutableState,
    @JvmField val prefs: Observer2,
    @JvmField val sportFamilies: List<*>,
    @JvmField val entryKeys: Set<*>,
    @JvmField val action: Action,
    @JvmField val cacheManager: Any?,
    @JvmField val function: Action5,
    @JvmField val modelSource: Any?,
    @JvmField val secondaryFlag: Boolean,
    @JvmField val primaryFlag: Boolean,
) : Action5 {
    // invoke(scope, arrangement, composer, changed): every shown entry goes to the item function
    // with its index.
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        for ((index, entry) in shown.withIndex()) {
            function.invoke(entry, index, third, fourth)
        }
        return Unit
    }
}
