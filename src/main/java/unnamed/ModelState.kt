/*
 * Key holding a LongCombiner and a flag, compared and hashed by both; createState builds a
 * ScopeHolder from them and updateState writes them into an existing one, storing enabled as
 * dirty.
 */
package unnamed

class ModelState(
    val mode: LongCombiner,
    val enabled: Boolean
) : BaseKey() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that = other as? ModelState ?: return false
        return mode == that.mode && enabled == that.enabled
    }

    override fun hashCode(): Int {
        return mode.hashCode() * 31 + enabled.hashCode()
    }

    override fun createState(): BaseTrack {
        val local = ScopeHolder()
        local.combiner = mode
        local.dirty = enabled
        return local
    }

    override fun updateState(state: BaseTrack) {
        // Throws ClassCastException unless state is a ScopeHolder.
        val monitor = state as ScopeHolder
        monitor.combiner = mode
        monitor.dirty = enabled
    }
}
