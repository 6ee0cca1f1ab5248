package unnamed;

/** A growable group of held items; count says how many slots of items are in use. */
public final class Group {
    public Object[] items = new Object[8];
    public int count;

    public final void add(Object item) {
        if (count == items.length) {
            items = java.util.Arrays.copyOf(items, count * 2);
        }
        items[count++] = item;
    }

    public final void clear() {
        java.util.Arrays.fill(items, 0, count, null);
        count = 0;
    }
}
