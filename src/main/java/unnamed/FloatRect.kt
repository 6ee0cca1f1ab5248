/*
 * Width and height are edge differences, negative when edges are reversed.
 */
package unnamed

data class FloatRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
}
