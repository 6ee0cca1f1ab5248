/*
 * Immutable list state for one display mode. ModeFilterEffect copies it with pending set to true
 * to have that mode's list loaded again.
 */
package unnamed

// The list state kept for one display mode.
data class ModeState(
    val searchQuery: String,
    val label: String,
    val queryFlag: Boolean,
    val count: Int,
    val pending: Boolean,
    val counters: Counters,
    val active: Boolean,
    val kind: ModeKind,
    val cities: List<ContentDescriptor>?,
    val error: String?,
    val selected: Any?,
    val page: Int,
    val offset: Int,
    val extra: Any?,
    val finished: Boolean,
) {
    /**
     * A null cities list reads as empty, so callers can iterate without a null check.
     */
    val districtCities: List<ContentDescriptor>
        get() = cities ?: emptyList()
}
