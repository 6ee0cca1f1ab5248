package unnamed

// Integer ranges whose iterator is a SpanIterator.
object Ranges {
    class IntSpan(@JvmField val start: Int, @JvmField val endExclusive: Int) : Iterable<Int> {
        override fun iterator(): Iterator<Int> = SpanIterator(start, endExclusive)
    }

    @JvmStatic
    fun until(start: Int, endExclusive: Int): Iterable<Int> = IntSpan(start, endExclusive)
}
