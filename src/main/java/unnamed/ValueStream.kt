package unnamed

import kotlinx.coroutines.flow.Flow

// A stream of values, collected by a StreamCollector.
open class ValueStream(@JvmField val flow: Flow<Any?>) {
    fun collect(collector: StreamCollector, continuation: Any?): Any? =
        callSuspend(continuation) {
            flow.collect { collector.emit(it) }
            Unit
        }
}
