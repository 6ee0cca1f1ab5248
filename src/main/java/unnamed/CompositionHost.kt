package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// Owns a composition attached to a view; state moves to ShutDown when the composition ends.
class CompositionHost {
    enum class State { ShutDown, ShuttingDown, Inactive, Idle, PendingWork }

    @JvmField
    val state = MutableStateFlow(State.Idle)

    fun shutDown() {
        state.value = State.ShutDown
    }
}
