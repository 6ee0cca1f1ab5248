package unnamed

/**
 * The derived flag of a paged list (kind 13): true when the next page should be loaded, that is
 * when no load is pending, more pages exist (active) and the first visible item is within
 * PREFETCH items of the end of what is loaded.
 */
class LoadMoreCheck(
    @JvmField val kind: Int,
    @JvmField val pager: PagerModels.Model,
    @JvmField val state: ModeState,
) : Action {
    override fun invoke(): Any? =
        !state.pending && state.active && pager.firstIndex >= state.districtCities.size - PREFETCH

    companion object {
        const val PREFETCH = 5
    }
}
