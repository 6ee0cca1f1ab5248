package unnamed

// A canvas that drawing moves over.
interface DrawCanvas {
    fun translate(dx: Float, dy: Float)
}
