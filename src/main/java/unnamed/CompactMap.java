package unnamed;

/**
 * Array-backed map: the first size slots of keys and values hold the entries in order.
 */
public class CompactMap {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int size;

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    /** Removes the entry at index, shifting the later ones down, and returns its value. */
    public Object removeAt(int index) {
        Object removed = values[index];
        int moved = size - index - 1;
        System.arraycopy(keys, index + 1, keys, index, moved);
        System.arraycopy(values, index + 1, values, index, moved);
        size--;
        keys[size] = null;
        values[size] = null;
        return removed;
    }
}
