package unnamed

// A row of tabs: remembers the titles and the selected index in its group.
object TabStrip {
    data class Tabs(@JvmField val titles: List<*>, @JvmField val selected: Int, @JvmField val onSelect: Any?)

    @JvmStatic
    fun render(
        modifier: Any?,
        selectedIndex: Int,
        titles: List<*>,
        onSelect: Any?,
        padding: Any?,
        scrollable: Boolean,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as Composer
        c.startGroup(-1316232093)
        val tabs = Tabs(titles, selectedIndex.coerceIn(0, maxOf(0, titles.size - 1)), onSelect)
        if (c.changed(tabs)) {
            c.updateRememberedValue(tabs)
        }
        c.endGroup(false)
    }
}
