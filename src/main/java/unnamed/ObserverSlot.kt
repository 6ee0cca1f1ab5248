package unnamed

// Holds the observer currently registered.
class ObserverSlot {
    @JvmField
    var observer: SlotObserver? = null
}
