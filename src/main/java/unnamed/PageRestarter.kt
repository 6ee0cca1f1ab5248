/*
 * Holds every argument of one PageRenderer call as public fields and, when invoked, calls
 * PageRenderer again with them and the composer supplied at that moment, returning Unit.
 */
package unnamed

// Restarts StringDecoder.PageRenderer with the arguments of the pass that recorded it.
class PageRestarter(
    @JvmField val modifier: ScreenModifier?,
    @JvmField val controller: ModelSource?,
    @JvmField val cardEntries: List<*>,
    @JvmField val isSearchActive: Boolean,
    @JvmField val useGrid: Boolean,
    @JvmField val isAlternateLayout: Boolean,
    @JvmField val onCardClick: Transform,
    @JvmField val onCardCreator: Transform,
    @JvmField val onCardTag: Transform,
    @JvmField val onLoadMore: SuspendFunction2,
    @JvmField val onFollow: TriFunction,
    @JvmField val onBookmark: Action,
    @JvmField val onShare: Action,
    @JvmField val onOpenBookmarks: Transform,
    @JvmField val onOpenSettings: Transform,
    @JvmField val changed: Int,
) : SuspendFunction2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        // The second argument is ignored. OR-ing with 1 sets bit 0, so a changed value of 0x10
        // becomes 0x11, while 1 and 0x11 stay as they are. A first argument that is not a Composer
        // throws ClassCastException.
        StringDecoder.PageRenderer(
            modifier, controller, cardEntries, isSearchActive, useGrid, isAlternateLayout, onCardClick,
            onCardCreator, onCardTag, onLoadMore, onFollow, onBookmark, onShare, onOpenBookmarks, onOpenSettings,
            first as Composer, changed or 1
        )
        return Unit
    }
}
