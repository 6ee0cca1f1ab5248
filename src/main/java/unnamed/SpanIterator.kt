/*
 * Yields each int from start up to endExclusive once, in ascending order, through Kotlin's
 * Iterator interface.
 */
package unnamed

// Iterates the ints from start up to endExclusive.
class SpanIterator(start: Int, @JvmField val endExclusive: Int) : Iterator<Int> {
    private var next = start

    val hasMore: Boolean
        get() = next < endExclusive

    fun nextInt(): Int {
        // Asking past the end throws, as Iterator.next requires.
        if (next >= endExclusive) throw NoSuchElementException()
        return next++
    }

    override fun hasNext(): Boolean = hasMore

    override fun next(): Int = nextInt()
}
