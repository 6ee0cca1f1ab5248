package unnamed

// Fades a view out: alpha is animated with spec.
class FadeAnimation(@JvmField val alpha: AnimatedValue, @JvmField val spec: MotionSpec?)
