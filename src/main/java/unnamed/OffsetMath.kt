package unnamed

// Arithmetic on offsets packed as two floats in a Long (x in the high 32 bits, y in the low 32).
object OffsetMath {
    @JvmStatic
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun add(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))

    // The whole-pixel offset nearest to a packed float offset, packed as two ints the same way.
    @JvmStatic
    fun round(packed: Long): Long =
        (Math.round(x(packed)).toLong() shl 32) or (Math.round(y(packed)).toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun times(factor: Float, packed: Long): Long = pack(x(packed) * factor, y(packed) * factor)
}
