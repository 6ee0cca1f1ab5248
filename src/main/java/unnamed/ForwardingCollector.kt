package unnamed

// Forwards every value it receives to a sink.
class ForwardingCollector(@JvmField val sink: ValueSink, @JvmField val id: Int) : ValueCollector {
    override fun emit(value: Any?, continuation: Any?): Any? {
        sink.accept(value)
        return Unit
    }
}
