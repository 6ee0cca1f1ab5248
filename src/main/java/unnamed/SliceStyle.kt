package unnamed

// How slices are blended: the alpha (0..255) they are drawn with.
class SliceStyle(@JvmField val alpha: Int)
