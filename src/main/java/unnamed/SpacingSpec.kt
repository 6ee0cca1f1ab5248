package unnamed

// Fixed spacing between children, mirrored in right-to-left layouts when asked.
data class SpacingSpec(@JvmField val space: Float, @JvmField val rtlMirror: Boolean, @JvmField val alignment: AlignmentRule)
