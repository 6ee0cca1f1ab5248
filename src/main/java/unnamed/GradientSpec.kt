package unnamed

/**
 * Gradient fill of a label: off by default. The seen0 constructor is the serializer's (bit 1
 * enabled, 2 type, 4 startOffset, 8 endOffset, 16 label).
 */
data class GradientSpec(
    val enabled: Boolean = false,
    val type: String = StringDecoder.decodeString(-3335858541814842094L),
    val startOffset: Long = 0L,
    val endOffset: Long = 0L,
    val label: String = StringDecoder.decodeString(-3335858558994711278L)
) {
    constructor(seen0: Int, enabled: Boolean, type: String?, startOffset: Long, endOffset: Long, label: String?) : this(
        if (seen0 and 1 != 0) enabled else false,
        if (seen0 and 2 != 0 && type != null) type else StringDecoder.decodeString(-3335858541814842094L),
        if (seen0 and 4 != 0) startOffset else 0L,
        if (seen0 and 8 != 0) endOffset else 0L,
        if (seen0 and 16 != 0 && label != null) label else StringDecoder.decodeString(-3335858558994711278L)
    )
}
