package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Applies interaction events to the toggles; the flags remember each toggle's last state.
class ToggleCollector(
    @JvmField val firstFlag: Flag,
    @JvmField val toggles: ToggleHost.Toggles,
    @JvmField val secondFlag: Flag,
    @JvmField val thirdFlag: Flag,
    @JvmField val id: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val event = value as? ToggleSource.Event ?: return
        when (event.which) {
            0 -> { firstFlag.value = event.on; toggles.setFirst(event.on) }
            1 -> { secondFlag.value = event.on; toggles.setSecond(event.on) }
            else -> { thirdFlag.value = event.on; toggles.setThird(event.on) }
        }
    }
}
