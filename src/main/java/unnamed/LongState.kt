/*
 * Keeps a long in an observable mutable state, starting at 0 by default.
 */
package unnamed

// An observable long.
class LongState(initial: Long) {
    constructor() : this(0L)

    @JvmField
    val state: MutableState = StateFactory.mutableValueOf(initial) as MutableState

    /**
     * Reads through Number, so any numeric value stored in the state comes back as a long.
     */
    fun getLongValue(): Long = (state.value as Number).toLong()

    fun setLongValue(value: Long) {
        state.value = value
    }
}
