package unnamed;

import java.util.Comparator;

/** Orders FileEntry records by modification time: kind 1 newest first, any other kind oldest first. */
public final class EntryComparator implements Comparator {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int order = ((FileEntry) a).modified.compareTo(((FileEntry) b).modified);
        return this.kind == 1 ? -order : order;
    }
}
