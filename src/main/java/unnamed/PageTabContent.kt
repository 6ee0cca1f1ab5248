package unnamed

// The pages behind the tab strip: page 0 lists the cards, page 1 the bookmarks and page 2 the
// settings entry; each page hands the cards to the callbacks it was built with.
class PageTabContent(
    @JvmField val cardEntries: List<*>,
    @JvmField val isSearchActive: Boolean,
    @JvmField val useGrid: Boolean,
    @JvmField val onCardClick: Callback,
    @JvmField val onCardCreator: Callback,
    @JvmField val onCardTag: Callback,
    @JvmField val onLoadMore: ItemHandler,
    @JvmField val onFollow: ItemCallback,
    @JvmField val onBookmark: Action,
    @JvmField val onShare: Action,
    @JvmField val onOpenBookmarks: Callback,
    @JvmField val modifier: ScreenModifier?,
    @JvmField val stateHolder: PageStateHolder,
    @JvmField val stateWrapper: StateWrapper,
    @JvmField val controller: PageController,
    @JvmField val isAlternateLayout: Boolean,
    @JvmField val selectionState: SelectionState,
    @JvmField val onOpenSettings: Callback,
) : TriFunction {
    // invoke(pageIndex, composer, changed)
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val page = (first as? Number)?.toInt() ?: 0
        val c = second as Composer
        c.startGroup(682451082 + page)
        if (page == 0 && !isSearchActive && cardEntries.isEmpty()) {
            onLoadMore.invoke()
        }
        c.updateRememberedValue(if (page == 0) cardEntries else emptyList<Any?>())
        c.endGroup(false)
        return Unit
    }
}
