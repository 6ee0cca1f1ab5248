/*
 * Read-only set backed by a Node, with key and value fields that are passed to its iterator.
 * Membership, size and iteration all come from the node, so the key and value only set where
 * iteration starts.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class PersistentCollection extends PersistentBase implements ReadOnlySet, Collection, Annotation2 {
    /**
     * The empty instance uses SubtypeChecker.INSTANCE as a marker for both key and value, together
     * with Node.EMPTY.
     */
    public static final PersistentCollection EMPTY;
    public final Object key;
    public final Object value;
    public final Node node;

    @Override
    public final boolean contains(Object element) {
        // An element counts as present when the node has it as a key.
        return this.node.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        // A new iterator is made for each call, starting from key and walking node.
        return new PersistentIterator(this.key, this.node);
    }

    @Override
    public final int getSize() {
        return this.node.size;
    }

    static {
        Object marker = SubtypeChecker.INSTANCE;
        EMPTY = new PersistentCollection(marker, marker, Node.EMPTY);
    }

    public PersistentCollection(Object key, Object value, Node node) {
        this.key = key;
        this.value = value;
        this.node = node;
    }
}
