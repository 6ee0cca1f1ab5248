package unnamed

// Clips what is drawn next; op 1 keeps the inside of the rectangle.
interface ClipTransform {
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int)
}
