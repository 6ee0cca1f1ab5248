package unnamed

// A row of counters. The last constructor argument is the mask of slots left at their default
// (0, or null for a non-number slot); copyOf keeps the base value for every slot whose mask bit is set.
class Counters(vararg args: Any?) {
    @JvmField
    val values: List<Any?>

    init {
        val mask = (args.lastOrNull() as? Int) ?: 0
        val given = if (args.isEmpty()) emptyList() else args.toList().subList(0, args.size - 1)
        values = given.mapIndexed { i, v -> if (i < 31 && (mask shr i) and 1 != 0) (if (v is Number) 0 else null) else v }
    }

    fun intAt(index: Int): Int = (values.getOrNull(index) as? Number)?.toInt() ?: 0

    override fun equals(other: Any?): Boolean = other is Counters && other.values == values
    override fun hashCode(): Int = values.hashCode()
    override fun toString(): String = "Counters$values"

    companion object {
        @JvmStatic
        fun copyOf(base: Counters, vararg args: Any?): Counters {
            val mask = (args.lastOrNull() as? Int) ?: 0
            val given = if (args.isEmpty()) emptyList() else args.toList().subList(0, args.size - 1)
            val merged = given.mapIndexed { i, v -> if (i < 31 && (mask shr i) and 1 != 0) base.values.getOrNull(i) else v }
            return Counters(*merged.toTypedArray(), 0)
        }
    }
}
