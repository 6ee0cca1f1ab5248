package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects a flow for a caller that passes its continuation by hand.
object EventStream {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(stream: Flow<*>, collector: FlowCollector<*>, continuation: Any?): Any? =
        callSuspend(continuation) {
            (stream as Flow<Any?>).collect(collector as FlowCollector<Any?>)
            Unit
        }
}
