/*
 * Iterates an IndexRange's values and decides after each value whether another is left.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the ints from first towards last inclusive, step apart; hasNext tells whether one is left. */
public final class IndexIterator implements Iterator<Integer> {
    public final int last;
    public final int step;
    public boolean hasNext;
    public int next;

    public IndexIterator(int first, int last) {
        this(first, last, 1);
    }

    public IndexIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        // The iterator is empty from the start when first is already past last in the step's
        // direction, as with (5, 1, 1).
        this.hasNext = step > 0 ? first <= last : first >= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        // Comparing value with last - step avoids computing a next that passes last. For first 0,
        // last 5 and step 2 it gives 0 and 2, then ends after 4 because 4 > 3.
        if (step > 0 ? value > last - step : value < last - step) {
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
