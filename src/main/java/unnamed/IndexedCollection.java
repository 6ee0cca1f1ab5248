/*
 * Abstract iterable collection. Its elements are read by integer index, replaced with an indexed
 * item at an index, and counted through size.
 */
package unnamed;

import java.util.Iterator;

public abstract class IndexedCollection implements Iterable, Annotation2 {
    public abstract Object get(final int index);

    @Override
    public abstract Iterator iterator();

    public abstract int size();

    public abstract void set(final int index, final IndexedItem item);

}
