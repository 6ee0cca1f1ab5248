package unnamed

object FloatMath {
    // True when the value is zero within half a pixel.
    @JvmStatic
    fun isZero(value: Float): Boolean = kotlin.math.abs(value) < 0.5f
}
