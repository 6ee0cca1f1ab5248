package unnamed

// The effect that runs when the derived "list ready" flag changes: once it is true, the state
// kept for the current mode is marked as no longer pending.
class SpeechCoroutine(
    @JvmField val prefs: Observer2,
    @JvmField val ready: MutableState,
    @JvmField val filterState: MutableState,
    @JvmField val completion: Any?,
    @JvmField val id: Int,
) : SuspendFunction2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        if (ready.value == true) {
            val mode = filterState.value
            val current = prefs[mode] as ModeState?
            if (current != null && current.pending) {
                prefs[mode] = current.copy(pending = false)
            }
        }
        return Unit
    }
}
