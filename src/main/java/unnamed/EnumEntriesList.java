/*
 * Shows an array of enum constants as a fixed-size list. get and size read the array directly, and
 * the array is stored without a copy, so later changes to it show through the list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Read-only list of an enum's constants in declaration order.
 */
public final class EnumEntriesList extends AbstractList implements RandomAccess {
    public final Object[] entries;

    public EnumEntriesList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public final Object get(int index) {
        return this.entries[index];
    }

    @Override
    public final int size() {
        return this.entries.length;
    }
}
