/*
 * Growable list of primitive longs backed by an array, where size counts the used slots and
 * toArray copies only those.
 */
package unnamed;

import java.util.Arrays;

public final class LongList extends PrimitiveList {
    public long[] values;
    public int size;

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final void ensureCapacity(int newSize) {
        long[] oldValues = this.values;
        if (oldValues.length < newSize) {
            // Grows to the larger of newSize and double the length: length 4 asking for 5 gives 8,
            // asking for 10 gives 10; length 0 gives exactly newSize.
            int newCapacity = oldValues.length * 2;
            if (newSize < newCapacity) {
                newSize = newCapacity;
            }
            this.values = Arrays.copyOf(oldValues, newSize);
        }
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(values, size);
    }
}
