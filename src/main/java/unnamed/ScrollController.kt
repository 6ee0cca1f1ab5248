package unnamed

import kotlinx.coroutines.sync.Mutex

// The scroll state a user drag mutates: scrolling is true while a drag runs; mutex keeps one
// mutation at a time; target receives the scroll.
class ScrollController(@JvmField val target: Any?) {
    @JvmField
    val scrolling: MutableState = StateFactory.mutableValueOf(false) as MutableState

    @JvmField
    val mutex = Mutex()
}
