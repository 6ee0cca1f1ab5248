package unnamed

import java.util.concurrent.atomic.AtomicLong

// Ends a recorded session when its effect leaves: the recorder keeps the longest time seen and
// the state gets the final time.
class SessionDisposer(
    @JvmField val max: AtomicLong,
    @JvmField val recorder: SessionRecorder,
    @JvmField val label: String,
    @JvmField val state: MutableState,
) : Action {
    override fun invoke(): Any? {
        val now = recorder.get()
        max.accumulateAndGet(now) { a, b -> maxOf(a, b) }
        state.value = now
        return Unit
    }
}
