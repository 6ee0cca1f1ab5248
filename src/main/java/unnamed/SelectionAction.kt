package unnamed

// Selects the tab at the given index.
class SelectionAction(@JvmField val state: SelectionState, @JvmField val id: Int) : Transform {
    override fun invoke(value: Any?): Any? {
        state.select((value as Number).toInt())
        return Unit
    }
}
