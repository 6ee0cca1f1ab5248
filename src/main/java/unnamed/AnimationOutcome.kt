package unnamed

// How an animation ended: the value it reached and whether it ran to its target.
class AnimationOutcome(@JvmField val endValue: Float, @JvmField val finished: Boolean)
