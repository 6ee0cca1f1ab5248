package unnamed

// Owns the scroller that scroll requests are applied to.
interface ScrollHost {
    val scroller: Scroller

    interface Scroller {
        // Scrolls by the packed offset; returns what was consumed, or COROUTINE_SUSPENDED.
        fun scrollBy(delta: Long, animated: Boolean, continuation: Any?): Any?
    }
}
