/*
 * Small integer helpers for sizing tables.
 */
package unnamed;

public abstract class SizeMath {

    public static final long[] MASKS = {-9187201950435737345L, -1L};

    static {
        new androidx.collection.MutableScatterMap(0);
    }

    public static final int nextSize(int i) {
        // Adds one seventh, rounded down: 15 gives 15 + 14/7 = 17, and 7 is special-cased to 8.
        return i == 7 ? 8 : (i - 1) / 7 + i;
    }

    public static final int initialCapacity(int i) {
        return i == 0 ? 6 : i * 2 + 1;
    }

    public static final int bitMask(int i) {
        // Gives the smallest all-ones mask covering i: 5 has 29 leading zeros, which yields 7.
        return i > 0 ? 0xFFFFFFFF >>> Integer.numberOfLeadingZeros(i) : 0;
    }

    public static final int shrinkSize(int i) {
        return i == 7 ? 6 : i - i / 8;
    }
}
