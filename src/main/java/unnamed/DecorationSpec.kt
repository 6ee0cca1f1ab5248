package unnamed

/**
 * Text decoration settings: four strings, a level (default 2) and an enabled flag (default off).
 * The seen-mask constructor is the serializer's (bit 1 fourth ... 32 enabled).
 */
data class DecorationSpec(
    val fourth: String = EncodedStrings.decode(-3335854526020420334L),
    val second: String = EncodedStrings.decode(-3335854659164406510L),
    val third: String = EncodedStrings.decode(-3335854749358719726L),
    val first: String = EncodedStrings.decode(-3335854878207738606L),
    val level: Int = 2,
    val enabled: Boolean = false
) {
    /** Bits of defaults mark arguments left at their defaults; 63 gives the all-default spec. */
    constructor(defaults: Int, enabled: Boolean) : this(defaults.inv() and 63, null, null, null, null, 2, enabled)

    constructor(seen: Int, fourth: String?, second: String?, third: String?, first: String?, level: Int, enabled: Boolean) : this(
        if (seen and 1 != 0 && fourth != null) fourth else EncodedStrings.decode(-3335854526020420334L),
        if (seen and 2 != 0 && second != null) second else EncodedStrings.decode(-3335854659164406510L),
        if (seen and 4 != 0 && third != null) third else EncodedStrings.decode(-3335854749358719726L),
        if (seen and 8 != 0 && first != null) first else EncodedStrings.decode(-3335854878207738606L),
        if (seen and 16 != 0) level else 2,
        if (seen and 32 != 0) enabled else false
    )
}
