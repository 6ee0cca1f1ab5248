/*
 * Identifies a StateHolder3 by a Scroller and an enabled flag, and creates or refreshes that
 * holder from the key's two fields.
 */
package unnamed

class StateKey(
    val value: Scroller,
    val enabled: Boolean
) : BaseKey() {
    override fun equals(other: Any?): Boolean {
        if (other is StateKey) {
            if (value == other.value && enabled == other.enabled) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val combined = HashCodes.mix(value.hashCode() * 31, 31, false)
        return enabled.hashCode() + combined
    }

    override fun createState(): BaseTrack {
        val state = StateHolder3()
        state.value = value
        state.enabled = enabled
        return state
    }

    /**
     * Overwrites both fields in place; the cast throws ClassCastException if the track is not a
     * StateHolder3.
     */
    override fun updateState(track: BaseTrack) {
        (track as StateHolder3).apply {
            value = this@StateKey.value
            enabled  = this@StateKey.enabled
        }
    }
}
