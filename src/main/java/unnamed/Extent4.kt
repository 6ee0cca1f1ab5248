package unnamed

// Four float components, used as animation bounds.
data class Extent4(@JvmField val x0: Float, @JvmField val y0: Float, @JvmField val z0: Float, @JvmField val w0: Float)
