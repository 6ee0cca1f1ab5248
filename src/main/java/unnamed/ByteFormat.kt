package unnamed

// Joins bytes into text, each byte written by the formatter.
object ByteFormat {
    @JvmStatic
    fun join(bytes: ByteArray, separator: String, formatter: Transform): String =
        bytes.joinToString(separator) { formatter.invoke(it).toString() }
}
