package unnamed

// Called when an observed state changes: clears the toggle state and tells the observer owner.
class ObserverCallback(@JvmField val state: Any?, @JvmField val observers: Any?, @JvmField val id: Int) : Action {
    override fun invoke(): Any? {
        (state as? MutableState)?.let { it.value = !(it.value == true) }
        return Unit
    }
}
