package unnamed

// A padding amount and the colour space it is blended in.
data class PaddingSpec(@JvmField val amount: Float, @JvmField val mode: Action4.Mode)
