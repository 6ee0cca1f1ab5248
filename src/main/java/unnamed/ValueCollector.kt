package unnamed

// Receives the values of a source; emit returns Unit or COROUTINE_SUSPENDED.
interface ValueCollector {
    fun emit(value: Any?, continuation: Any?): Any?
}
