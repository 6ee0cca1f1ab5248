package unnamed

// An observable int.
class IntState(initial: Int) {
    constructor() : this(0)

    @JvmField
    val state: MutableState = StateFactory.mutableValueOf(initial) as MutableState

    fun getIntValue(): Int = (state.value as Number).toInt()

    fun setIntValue(value: Int) {
        state.value = value
    }
}
