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

    // Savers of a text field's parts (store restores, save saves): a Descriptor is saved as its
    // text, a text range as [start, end].
    @JvmField
    val DESCRIPTOR = SnapshotHolder(
        object : Transform {
            override fun invoke(value: Any?): Any? = Descriptor(value as String)
        },
        object : Transform {
            override fun invoke(value: Any?): Any? = (value as Descriptor).text
        },
    )

    @JvmField
    val RANGE = SnapshotHolder(
        object : Transform {
            override fun invoke(value: Any?): Any? {
                val bounds = value as List<*>
                return TextRange(((bounds[0] as Number).toLong() shl 32) or ((bounds[1] as Number).toLong() and 0xffffffffL))
            }
        },
        object : Transform {
            override fun invoke(value: Any?): Any? {
                val packed = (value as TextRange).opacity_or_rotation
                return arrayListOf(TextRange.start(packed), TextRange.end(packed))
            }
        },
    )
}
