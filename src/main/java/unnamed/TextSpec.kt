package unnamed

// A text style preset: size in sp and weight.
class TextSpec(@JvmField val size: Float, @JvmField val weight: Int)
