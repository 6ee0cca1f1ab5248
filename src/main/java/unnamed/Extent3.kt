package unnamed

// Three float components, used as animation bounds.
data class Extent3(@JvmField val x: Float, @JvmField val y: Float, @JvmField val z: Float)
