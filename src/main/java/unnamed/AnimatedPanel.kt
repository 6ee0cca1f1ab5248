package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

// A panel that slides: offset is its animated position, events carries the drag deltas sent to it.
class AnimatedPanel(@JvmField val offset: AnimatedValue) {
    class Events {
        @JvmField
        val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    }

    @JvmField
    val events = Events()
}
