package unnamed;

import java.util.Comparator;

/** The order the scanner walks a folder's entries in: by name. */
public final class EntryOrder implements Comparator<Object> {
    public final int kind;

    public EntryOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((ArchiveEntry) first).getName().compareTo(((ArchiveEntry) second).getName());
    }
}
