package unnamed

/**
 * Outline style of a floating label. The secondary constructor is the serializer's: bits of seen1
 * mark the elements that were present (1 visible ... 128 timestamp); absent ones keep their
 * defaults.
 */
data class OutlineSpec(
    val visible: Boolean = true,
    val fontFamily: String = "",
    val bold: Boolean = true,
    val italic: Boolean = true,
    val size: Float = 44.0f,
    val opacity: Float = 0.92f,
    val label: String = ComposeHelpers.decodeString(-3335856609079558894L),
    val timestamp: Long = 0L
) {
    constructor(
        seen1: Int, visible: Boolean, fontFamily: String?, bold: Boolean, italic: Boolean,
        size: Float, opacity: Float, label: String?, timestamp: Long
    ) : this(
        if (seen1 and 1 != 0) visible else true,
        if (seen1 and 2 != 0 && fontFamily != null) fontFamily else "",
        if (seen1 and 4 != 0) bold else true,
        if (seen1 and 8 != 0) italic else true,
        if (seen1 and 16 != 0) size else 44.0f,
        if (seen1 and 32 != 0) opacity else 0.92f,
        if (seen1 and 64 != 0 && label != null) label else ComposeHelpers.decodeString(-3335856609079558894L),
        if (seen1 and 128 != 0) timestamp else 0L
    )
}
