package unnamed

// One kind of constraint: whether it applies to a work definition, and the stream of its state.
interface ConstraintCheck {
    fun appliesTo(definition: WorkDefinition): Boolean

    fun track(constraints: Any?): ValueStream
}
