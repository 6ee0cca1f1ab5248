package unnamed

// A float that animates between bounds: progress holds the observable value, clamp keeps a value
// inside the bounds.
class AnimatedValue(initial: Float, @JvmField val lowerBound: Float, @JvmField val upperBound: Float) {
    constructor(initial: Float) : this(initial, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY)

    @JvmField
    val progress = AnimationProgress(initial)

    val value: Float
        get() = progress.value

    fun clamp(value: Any?): Float = (value as Number).toFloat().coerceIn(lowerBound, upperBound)

    fun snapTo(target: Float) {
        progress.value = clamp(target)
    }

    // Moves the value to target over the spec's duration, one step per frame, linearly.
    suspend fun animateTo(target: Float, spec: MotionSpec?) {
        val end = clamp(target)
        val start = value
        val duration = (spec?.durationMillis ?: 300).coerceAtLeast(0) * 1_000_000L
        val delay = (spec?.delayMillis ?: 0).coerceAtLeast(0) * 1_000_000L
        if (duration == 0L) {
            snapTo(end)
            return
        }
        var startTime = Long.MIN_VALUE
        while (true) {
            val done = withFrameNanos { frame ->
                if (startTime == Long.MIN_VALUE) startTime = frame
                val elapsed = (frame - startTime - delay).coerceAtLeast(0L)
                val fraction = (elapsed.toFloat() / duration).coerceAtMost(1f)
                progress.value = start + (end - start) * fraction
                fraction >= 1f
            }
            if (done) break
        }
    }

    companion object {
        // animateTo for callers that pass their continuation by hand; block and mask are the
        // caller's defaults.
        @JvmStatic
        fun animateToDefault(animated: AnimatedValue, target: Float, spec: MotionSpec?, block: Any?, continuation: Any?, mask: Int): Any? =
            callSuspend(continuation) {
                animated.animateTo(target, spec)
                AnimationOutcome(animated.value, true)
            }
    }
}
