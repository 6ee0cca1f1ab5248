/*
 * Holds long keys sorted ascending in a parallel array with their values, with size giving how
 * many slots are in use. Lookups go through indexOfKey as a binary search. put never changes this
 * instance; it builds a larger copy that drops null-valued slots and places the new entry in key
 * order.
 */
package unnamed;

public final class LongKeyedMap {
    public final long[] keys;
    public final int size;
    public final Object[] values;

    public LongKeyedMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    public final int indexOfKey(long key) {
        // n is the last valid index, so a size of zero returns -1, the encoding of insertion point
        // 0.
        int n = this.size - 1;
        if (n == -1) {
            return -1;
        }
        long[] keys = this.keys;
        if (n == 0) {
            long j = keys[0];
            if (j == key) {
                return 0;
            }
            // With a single key, a smaller search key belongs before it (-1, point 0) and a larger
            // one after it (-2, point 1); for keys [7] and key 9 this gives -2.
            return j > key ? -1 : -2;
        }
        int i = 0;
        while (i <= n) {
            int i2 = (i + n) >>> 1;
            long j2 = keys[i2] - key;
            if (j2 < 0) {
                i = i2 + 1;
            } else if (j2 <= 0) {
                return i2;
            } else {
                n = i2 - 1;
            }
        }
        // Encodes the insertion point i as -(i + 1) so that point 0 still reads as negative; for
        // keys [1,3,5] and key 4 the loop ends with i = 2 and returns -3.
        return -(i + 1);
    }

    // Copies the non-null entries in key order and inserts the new entry at its sorted position.
    public final LongKeyedMap put(long key, Object value) {
        // Counts live entries over the whole values array, so the new map's size is that count
        // plus one for the added entry.
        int i = 0;
        for (Object obj : this.values) {
            if (obj != null) {
                i++;
            }
        }
        int i2 = i + 1;
        long[] newKeys = new long[i2];
        Object[] newValues = new Object[i2];
        if (i2 > 1) {
            int i3 = 0;
            int i4 = 0;
            while (true) {
                if (i3 < i2 && i4 < this.size) {
                    long j = this.keys[i4];
                    Object obj2 = this.values[i4];
                    // At the first stored key larger than the new one, the new entry is written
                    // there and the second loop copies the rest; for keys [1,3,5] and key 4 this
                    // copies 1 and 3, then writes 4, then copies 5.
                    if (j > key) {
                        newKeys[i3] = key;
                        newValues[i3] = value;
                        i3++;
                        break;
                    }
                    if (obj2 != null) {
                        newKeys[i3] = j;
                        newValues[i3] = obj2;
                        i3++;
                    }
                    i4++;
                } else {
                    break;
                }
            }
            // When no stored key was larger, the scan ran through every slot and the new entry
            // goes in the last position.
            if (i4 == this.size) {
                newKeys[i] = key;
                newValues[i] = value;
            } else {
                while (i3 < i2) {
                    long j2 = this.keys[i4];
                    Object obj3 = this.values[i4];
                    if (obj3 != null) {
                        newKeys[i3] = j2;
                        newValues[i3] = obj3;
                        i3++;
                    }
                    i4++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongKeyedMap(i2, newKeys, newValues);
    }
}
