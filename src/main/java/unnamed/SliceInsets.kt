package unnamed

// The insets of a sliced drawing; side 0 and 1 are the top ones, 2 and 3 the bottom ones.
fun interface SliceInsets {
    fun insetAt(side: Int, packedSize: Long): Float
}
