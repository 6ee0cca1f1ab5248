package unnamed

// The converter between Float and its one-component animation vector.
val Float.Companion.VectorConverter: Converters.FloatConverter
    get() = Converters.FLOAT_CONVERTER
