package unnamed

// The observable value of a running animation.
class AnimationProgress(initial: Float) {
    @JvmField
    val valueState: MutableState = StateFactory.mutableValueOf(initial) as MutableState

    var value: Float
        get() = (valueState.value as Number).toFloat()
        set(v) {
            valueState.value = v
        }
}
