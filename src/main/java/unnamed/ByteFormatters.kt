package unnamed

// Writes one byte as two lowercase hex digits.
class ByteFormatters(@JvmField val id: Int) : Transform {
    override fun invoke(value: Any?): Any? = String.format("%02x", (value as Number).toInt() and 0xff)
}
