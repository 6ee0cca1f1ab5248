package unnamed

// Clears the observer slot when the effect leaves the composition.
class SlotDisposer(@JvmField val id: Int, @JvmField val slot: ObserverSlot) : Action {
    override fun invoke(): Any? {
        slot.observer = null
        return Unit
    }
}
