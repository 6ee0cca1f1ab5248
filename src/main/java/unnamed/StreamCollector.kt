package unnamed

// Hands each combined constraint state of a definition to the callback.
class StreamCollector(@JvmField val id: Int, @JvmField val callback: ConstraintsCallback, @JvmField val definition: WorkDefinition) {
    fun emit(value: Any?) {
        callback.onConstraintsChanged(definition, value)
    }
}
