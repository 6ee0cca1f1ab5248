package unnamed

/** Makes the fresh SelectionState a remembered (restorable) selection starts from. */
class SelectionStateFactory(@JvmField val kind: Int) : Action {
    override fun invoke(): Any? = SelectionState()
}
