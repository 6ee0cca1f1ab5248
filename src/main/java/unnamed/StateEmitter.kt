/*
 * Wraps a MutableStateFlow<Any> that starts as a zero-filled IntArray of the given size or as
 * false; emit relays its values forever, and awaitValue suspends until the flow holds true.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield

class StateEmitter {
    val state: MutableStateFlow<Any>

    constructor(size: Int) {
        state = MutableStateFlow<Any>(IntArray(size))
    }

    constructor() {
        state = MutableStateFlow<Any>(false)
    }

    suspend fun emit(collector: FlowCollector<Any>): Nothing =
        state.collect(collector)

    suspend fun awaitValue() {
        currentCoroutineContext().ensureActive()
        state.first { it == true }
        // Yields after the match so that other coroutines get to run before the caller resumes.
        yield()
    }
}
