package unnamed

// Padding on four sides, in dp.
data class PaddingBox(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
)
