package unnamed

// Shows rewarded ads: the tracker counts the outcomes, the callback gets the counts after each ad,
// finish closes the shown ad.
class AdController(@JvmField val callback: Transform) {
    class Tracker {
        private val counts = LinkedHashMap<String, Int>()

        @Synchronized
        fun logRewardImpression(unit: String, status: LoadStatus) {
            val key = "$unit:${status.name}"
            counts[key] = (counts[key] ?: 0) + 1
        }

        @Synchronized
        fun snapshot(): Map<String, Int> = LinkedHashMap(counts)
    }

    @JvmField
    val tracker = Tracker()

    @Volatile
    var shown: String? = null
        private set

    fun show(placement: String) {
        shown = placement
    }

    fun finish(placement: String) {
        if (shown == placement) shown = null
    }
}
