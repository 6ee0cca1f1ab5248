package unnamed

// The effect that runs when the display mode or the repository changes: the current mode's state
// is marked pending, so the list for that mode is loaded again.
class ModeFilterEffect(
    @JvmField val prefs: Observer2,
    @JvmField val filterState: MutableState,
    @JvmField val repository: Any?,
    @JvmField val completion: Any?,
) : SuspendFunction2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        val mode = filterState.value
        val current = prefs[mode] as ModeState?
        if (current != null && !current.pending) {
            prefs[mode] = current.copy(pending = true)
        }
        return Unit
    }
}
