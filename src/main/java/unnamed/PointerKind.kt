package unnamed

// The axis a pointer moves along: 1 for x, 2 for y, 0 for none.
class PointerKind(@JvmField val axis: Int)
