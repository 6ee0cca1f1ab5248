package unnamed

// The pages behind the tab strip, one group per page. What each page shows lived in the missing
// lambda of the first commit; the arguments are kept for it.
class PageTabContent(
    @JvmField val cardEntries: List<*>,
    @JvmField val isSearchActive: Boolean,
    @JvmField val useGrid: Boolean,
    @JvmField val onCardClick: Transform,
    @JvmField val onCardCreator: Transform,
    @JvmField val onCardTag: Transform,
    @JvmField val onLoadMore: SuspendFunction2,
    @JvmField val onFollow: TriFunction,
    @JvmField val onBookmark: Action,
    @JvmField val onShare: Action,
    @JvmField val onOpenBookmarks: Transform,
    @JvmField val modifier: ScreenModifier?,
    @JvmField val stateHolder: PageStateHolder,
    @JvmField val stateWrapper: StateWrapper,
    @JvmField val controller: ModelSource?,
    @JvmField val isAlternateLayout: Boolean,
    @JvmField val selectionState: SelectionState,
    @JvmField val onOpenSettings: Transform,
) : TriFunction {
    // invoke(pageIndex, composer, changed)
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val page = (first as? Number)?.toInt() ?: 0
        val c = second as Composer
        c.startGroup(682451082 + page)
        c.endGroup(false)
        return Unit
    }
}
