package unnamed

// Told each time the combined constraint state of a work definition changes.
fun interface ConstraintsCallback {
    fun onConstraintsChanged(definition: WorkDefinition, state: Any?)
}
