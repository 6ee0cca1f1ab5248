package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

// The interaction events of a component: each event turns one toggle on or off.
class ToggleSource {
    class Event(@JvmField val which: Int, @JvmField val on: Boolean)

    @JvmField
    val flow = MutableSharedFlow<Event>(extraBufferCapacity = 16)
}
