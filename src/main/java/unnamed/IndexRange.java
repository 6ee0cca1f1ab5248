/*
 * A stepped int range. isEmpty and contains follow the sign of step, and iteration is handed to
 * IndexIterator.
 */
package unnamed;

import java.util.Iterator;

/** The ints from first to last inclusive, step apart (kotlin's IntProgression), iterated by an IndexIterator. */
public final class IndexRange implements Iterable<Integer> {
    /**
     * Empty because 1 > 0 with step 1.
     */
    public static final IndexRange EMPTY = new IndexRange(1, 0);

    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last) {
        this(first, last, 1);
    }

    public IndexRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public final boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    public final boolean contains(int value) {
        // For a negative step the bounds swap and -step becomes the modulus. The range (10, 1, -3)
        // contains 4 because (10 - 4) % 3 == 0, and it iterates 10, 7, 4, 1.
        return step > 0 ? value >= first && value <= last && (value - first) % step == 0
                : value <= first && value >= last && (first - value) % -step == 0;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(first, last, step);
    }
}
