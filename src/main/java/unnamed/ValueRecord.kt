package unnamed

/** Ten-element record written by ValueSerializer; the three strings default to hidden constants. */
class ValueRecord(
    val name: String = StringDecoder.decodeString(-3335734120907244270L),
    val count: Long = 0L,
    val second: String = StringDecoder.decodeString(-3335734155266982638L),
    val first: String = StringDecoder.decodeString(-3335734189626721006L),
    val third: Int = 0,
    val fourth: String? = null,
    val sixth: Int? = null,
    val fifth: Int? = null,
    val seventh: Int? = null,
    val eighth: Long? = null,
) {
    /** Deserialization form: bit n of seen is set when element n was read; the others take their defaults. */
    constructor(
        seen: Int, name: String?, count: Long, second: String?, first: String?, third: Int,
        fourth: String?, sixth: Int?, fifth: Int?, seventh: Int?, eighth: Long?,
    ) : this(
        if (seen and 1 != 0 && name != null) name else StringDecoder.decodeString(-3335734120907244270L),
        if (seen and 2 != 0) count else 0L,
        if (seen and 4 != 0 && second != null) second else StringDecoder.decodeString(-3335734155266982638L),
        if (seen and 8 != 0 && first != null) first else StringDecoder.decodeString(-3335734189626721006L),
        if (seen and 16 != 0) third else 0,
        if (seen and 32 != 0) fourth else null,
        if (seen and 64 != 0) sixth else null,
        if (seen and 128 != 0) fifth else null,
        if (seen and 256 != 0) seventh else null,
        if (seen and 512 != 0) eighth else null,
    )

    override fun equals(other: Any?): Boolean = other is ValueRecord && name == other.name && count == other.count &&
        second == other.second && first == other.first && third == other.third && fourth == other.fourth &&
        sixth == other.sixth && fifth == other.fifth && seventh == other.seventh && eighth == other.eighth

    override fun hashCode(): Int =
        listOf(name, count, second, first, third, fourth, sixth, fifth, seventh, eighth).hashCode()

    companion object {
        @JvmStatic
        fun serializer(): kotlinx.serialization.KSerializer<ValueRecord> = ValueSerializer
    }
}
