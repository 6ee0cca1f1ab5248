package unnamed

// StringBuilder helpers.
object TextBuilders {
    @JvmStatic
    fun of(text: String): StringBuilder = StringBuilder(text)

    // Appends the text the key stands for, then the number, and returns the whole text.
    @JvmStatic
    fun decodeAndAppend(key: Long, builder: StringBuilder, value: Int): String =
        builder.append(StringDecoder.decodeString(key)).append(value).toString()
}
