/*
 * Growable double list that keeps its live length in size, separate from the backing array's
 * length.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayList extends PrimitiveList {
    public double[] data;
    public int size;

    @Override
    public final void ensureCapacity(int i) {
        if (data.length < i) {
            // Capacity grows to the larger of the request and double the current length, e.g.
            // length 4 with request 5 gives 8, with request 20 gives 20.
            int expanded = data.length * 2;
            if (i < expanded) i = expanded;
            data = Arrays.copyOf(data, i);
        }
    }

    @Override
    public final int size() { return size; }

    @Override
    public final Object toArray() {
        // Only the first size elements are copied, so unused tail slots never reach the caller.
        return Arrays.copyOf(data, size);
    }
}
