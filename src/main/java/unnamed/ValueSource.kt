package unnamed

// A source of values that a collector receives one by one.
interface ValueSource {
    fun collect(collector: ValueCollector, continuation: Any?): Any?
}
