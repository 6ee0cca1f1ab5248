package unnamed;

/**
 * Array-backed set: the first size slots of elements hold the members in order.
 */
public class CompactSet {
    public Object[] elements = new Object[0];
    public int size;

    /** Removes the member at index, shifting the later ones down, and returns it. */
    public Object removeAt(int index) {
        Object removed = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
        return removed;
    }

    public void clear() {
        java.util.Arrays.fill(elements, 0, size, null);
        size = 0;
    }
}
