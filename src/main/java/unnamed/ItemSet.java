/*
 * Stores attributes by type: the constructor asks the shared Factory for the slot of each item's
 * class simple name and puts the item there in Entries. Entries is a null-padded list that counts
 * its filled slots and iterates over those alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Attributes stored by type: each attribute sits in the slot its class's simple name gets from
 * Factory, so a set holds at most one attribute per type.
 */
public final class ItemSet implements Iterable {
    public static final ItemSetFactory Factory = new ItemSetFactory();
    public static final ItemSet EMPTY = new ItemSet(Collections.emptyList());
    public final Entries entries = new Entries();

    public ItemSet(List items) {
        for (Object item : items) {
            // Slot numbers are shared by all sets and handed out in first-seen order. With A then
            // B registered, a set holding only a B has slots [null, B] and size 1, and iterates in
            // slot order, not list order. A later item with the same simple name replaces the
            // earlier one.
            this.entries.set(Factory.prepare(item.getClass().getSimpleName()), item);
        }
    }

    public final boolean isEmpty() {
        return this.entries.getSize() == 0;
    }

    @Override
    public final Iterator iterator() {
        return this.entries.iterator();
    }

    /**
     * Sparse slot array; iteration skips empty slots.
     */
    public static final class Entries implements Iterable {
        public final ArrayList<Object> slots = new ArrayList<>();
        public int size;

        public final Object get(int index) {
            return index >= 0 && index < slots.size() ? slots.get(index) : null;
        }

        public final void set(int index, Object value) {
            // Pads with nulls so that index becomes a valid position before set is called.
            while (slots.size() <= index) {
                slots.add(null);
            }
            // ArrayList.set returns the old element, so size grows only when an empty slot is
            // filled, not when one is replaced.
            if (slots.set(index, value) == null) {
                size++;
            }
        }

        public final int getSize() {
            return size;
        }

        @Override
        public final Iterator iterator() {
            // Copies the present items into a new list, so the iterator reads a snapshot and never
            // sees later sets.
            ArrayList<Object> present = new ArrayList<>();
            for (Object slot : slots) {
                if (slot != null) {
                    present.add(slot);
                }
            }
            return present.iterator();
        }
    }
}
