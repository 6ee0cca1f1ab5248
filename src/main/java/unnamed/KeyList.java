/*
 * A LinkedHashSet whose add and remove throw UnsupportedOperationException once readOnly is set;
 * readOnlyCopy snapshots the current items into such a set.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Insertion-ordered set of schema keys (foreign keys or indices). A read-only copy rejects changes.
 */
public final class KeyList extends LinkedHashSet {
    public boolean readOnly;

    public KeyList() {
    }

    public KeyList(Collection items, boolean readOnly) {
        // readOnly is assigned only after super(items) has filled the set, so filling is not
        // blocked by the check in add.
        super(items);
        this.readOnly = readOnly;
    }

    @Override
    public final boolean add(Object item) {
        if (this.readOnly) {
            throw new UnsupportedOperationException("read-only");
        }
        return super.add(item);
    }

    @Override
    public final boolean remove(Object item) {
        if (this.readOnly) {
            throw new UnsupportedOperationException("read-only");
        }
        return super.remove(item);
    }

    public final KeyList readOnlyCopy() {
        return new KeyList(this, true);
    }
}
