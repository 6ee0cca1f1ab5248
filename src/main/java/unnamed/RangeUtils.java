package unnamed;

/** Int ranges. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** from up to, but not including, to (empty when to <= from). */
    public static IndexRange until(int from, int to) {
        return to <= from ? IndexRange.EMPTY : new IndexRange(from, to - 1);
    }
}
