package unnamed

// How a value animates: the duration in milliseconds and the delay before it starts.
class MotionSpec(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int) {
    constructor(durationMillis: Int) : this(durationMillis, 0)
}
