package unnamed;

/**
 * Closed int range start..end walked by step; empty when start is past end.
 */
public final class IndexRange implements Iterable<Integer> {
    public static final IndexRange EMPTY = new IndexRange(1, 0);
    public final int start;
    public final int end;
    public final int step;

    public IndexRange(int start, int end) {
        this(start, end, 1);
    }

    public IndexRange(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.start = start;
        this.end = end;
        this.step = step;
    }

    public final boolean isEmpty() {
        return step > 0 ? start > end : start < end;
    }

    public final boolean contains(int value) {
        return start <= value && value <= end;
    }

    @Override
    public final java.util.Iterator<Integer> iterator() {
        return new java.util.Iterator<Integer>() {
            int next = start;
            boolean done = isEmpty();

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public Integer next() {
                if (done) {
                    throw new java.util.NoSuchElementException();
                }
                int value = next;
                if (value == end || (step > 0 ? value + step > end : value + step < end)) {
                    done = true;
                } else {
                    next = value + step;
                }
                return value;
            }
        };
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IndexRange)) {
            return false;
        }
        IndexRange range = (IndexRange) other;
        return isEmpty() && range.isEmpty() || start == range.start && end == range.end && step == range.step;
    }

    @Override
    public final int hashCode() {
        return isEmpty() ? -1 : (start * 31 + end) * 31 + step;
    }

    @Override
    public final String toString() {
        return step > 0 ? start + ".." + end + " step " + step : start + " downTo " + end + " step " + -step;
    }
}
