package unnamed

// One running animation as its frame callback sees it: the animated value and a way to stop it.
class AnimationRun(initial: Float) {
    @JvmField
    val valueState: MutableState = StateFactory.mutableValueOf(initial) as MutableState

    @Volatile
    var running: Boolean = true
        private set

    fun cancel() {
        running = false
    }
}
