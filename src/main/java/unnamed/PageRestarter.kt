package unnamed

// Restarts StringDecoder.PageRenderer with the arguments of the pass that recorded it.
class PageRestarter(
    @JvmField val modifier: ScreenModifier?,
    @JvmField val controller: PageController,
    @JvmField val cardEntries: List<*>,
    @JvmField val isSearchActive: Boolean,
    @JvmField val useGrid: Boolean,
    @JvmField val isAlternateLayout: Boolean,
    @JvmField val onCardClick: Callback,
    @JvmField val onCardCreator: Callback,
    @JvmField val onCardTag: Callback,
    @JvmField val onLoadMore: ItemHandler,
    @JvmField val onFollow: ItemCallback,
    @JvmField val onBookmark: Action,
    @JvmField val onShare: Action,
    @JvmField val onOpenBookmarks: Callback,
    @JvmField val onOpenSettings: Callback,
    @JvmField val changed: Int,
) : SuspendFunction2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        StringDecoder.PageRenderer(
            modifier, controller, cardEntries, isSearchActive, useGrid, isAlternateLayout, onCardClick,
            onCardCreator, onCardTag, onLoadMore, onFollow, onBookmark, onShare, onOpenBookmarks, onOpenSettings,
            first as Composer, changed or 1
        )
        return Unit
    }
}
