package unnamed

// Converters between plain values and animation vectors.
object Converters {
    class FloatConverter {
        fun toVector(value: Float): AnimationVector1D = AnimationVector1D(value)

        fun fromVector(vector: AnimationVector1D): Float = vector.value
    }

    @JvmField
    val FLOAT_CONVERTER = FloatConverter()

    @JvmField
    val FLOAT: Transform = object : Transform {
        override fun invoke(value: Any?): Any? = AnimationVector1D((value as Number).toFloat())
    }
}
