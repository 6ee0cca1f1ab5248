package unnamed;

import java.util.AbstractList;

/** The entries of an enum, in declaration order (kotlin EnumEntries). */
public final class EntryList extends AbstractList {
    private final Object[] entries;

    public EntryList(Object[] entries) {
        this.entries = entries.clone();
    }

    public final int getSize() {
        return entries.length;
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }
}
