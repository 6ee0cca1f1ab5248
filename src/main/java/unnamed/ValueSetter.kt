package unnamed

// Writes the value it is called with into the state.
class ValueSetter(@JvmField val state: MutableState, @JvmField val id: Int) : Transform {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
