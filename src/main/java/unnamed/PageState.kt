package unnamed

// The state of one page: its name and item count, and the flags the page loop reads.
data class PageState(
    @JvmField val name: String,
    @JvmField val count: Int,
    @JvmField val attached: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val busy: Boolean,
    @JvmField val fillH: Int,
    @JvmField val updated: Boolean,
    @JvmField val distFromSource: Int,
    @JvmField val finished: Boolean,
)
