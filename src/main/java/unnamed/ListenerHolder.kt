/*
 * Keeps listeners in registration order and calls each one, newest first, when onRelease runs.
 * remove drops only the first equal entry.
 */
package unnamed

// The pooling-container listeners registered on one view.
class ListenerHolder {
    private val listeners = ArrayList<Action>()

    fun add(listener: Action) {
        listeners.add(listener)
    }

    fun remove(listener: Action) {
        listeners.remove(listener)
    }

    fun onRelease() {
        for (i in listeners.indices.reversed()) listeners[i].invoke()
    }
}
