package unnamed;

import java.lang.ref.Reference;

/** A growable array of references (weak or soft), addressed by index. */
public final class ReferenceArray {
    public Reference[] items;
    public int size;

    public ReferenceArray(Reference[] items) {
        this.items = items;
    }

    public void add(Reference reference) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, Math.max(4, size * 2));
        }
        items[size++] = reference;
    }

    public Object get(int index) {
        Reference reference = index < size ? items[index] : null;
        return reference != null ? reference.get() : null;
    }

    /** Drops the cleared references. */
    public void purge() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (items[i] != null && items[i].get() != null) {
                items[kept++] = items[i];
            }
        }
        java.util.Arrays.fill(items, kept, size, null);
        size = kept;
    }
}
