package unnamed

// An observer registered in a slot: which host it watches, who owns it and what it calls.
class SlotObserver(@JvmField val host: ObserverHost, @JvmField val owner: ObserverOwner, @JvmField val callback: ObserverCallback) {
    fun notifyChanged() {
        callback.invoke()
    }
}
