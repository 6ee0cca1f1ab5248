package unnamed

// Tells an animated scroll to stop once the scrolled distance satisfies it.
fun interface StopCondition {
    fun invoke(scrolled: Float): Any?
}
