package unnamed

// The scrolling a user drag performs on its target.
fun interface ScrollAction {
    suspend fun perform(target: Any?)
}
