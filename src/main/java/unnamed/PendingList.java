/*
 * An array-backed list of PendingItem: add grows the array, removeAt shifts later items down, and
 * clear nulls the used slots.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of pending items (content grows by doubling). */
public final class PendingList {
    public PendingItem[] content;
    public int size;

    public PendingList(PendingItem[] content) {
        this.content = content;
    }

    public final void add(PendingItem item) {
        if (this.size == this.content.length) {
            // Doubles when full, but to at least 16: a full array of 0 grows to 16, and a full
            // array of 16 grows to 32.
            this.content = Arrays.copyOf(this.content, Math.max(16, this.size * 2));
        }
        this.content[this.size++] = item;
    }

    public final PendingItem removeAt(int index) {
        PendingItem item = this.content[index];
        System.arraycopy(this.content, index + 1, this.content, index, this.size - index - 1);
        // Nulls the freed last slot so the array keeps no stale reference.
        this.content[--this.size] = null;
        return item;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void clear() {
        Arrays.fill(this.content, 0, this.size, null);
        this.size = 0;
    }
}
