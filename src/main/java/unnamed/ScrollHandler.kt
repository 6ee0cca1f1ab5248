package unnamed

// Scrolls a target by a distance and returns how much of it was consumed.
fun interface ScrollHandler {
    fun scrollBy(target: ScrollTarget, distance: Float): Float
}
