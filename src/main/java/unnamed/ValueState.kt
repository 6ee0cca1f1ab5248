/*
 * Key wrapping a ValueBox and compared by it; createState wraps the value in a StateImpl, and
 * updateState pushes the value into an existing StateImpl.
 */
package unnamed

class ValueState(val value: ValueBox): BaseKey() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueState) return false
        return other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun createState(): BaseTrack {
        return StateImpl<ValueBox>(value)
    }

    override fun updateState(state: BaseTrack) {
        // Throws ClassCastException unless state is a StateImpl.
        val result = state as StateImpl<ValueBox>

        // Only reassign and notify when the value actually changed.
        if(value != result.visitor) {
            result.visitor = value
            result.notifyChanged()
        }
    }
}
