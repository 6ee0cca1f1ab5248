package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Applies each drag delta sent to a panel to its offset; a null event settles the panel back to 0.
class PanelEventHandler(@JvmField val id: Int, @JvmField val panel: AnimatedPanel, @JvmField val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Number) {
            panel.offset.snapTo(panel.offset.value + value.toFloat())
        } else if (value == null) {
            scope.launch { panel.offset.animateTo(0f, null) }
        }
    }
}
