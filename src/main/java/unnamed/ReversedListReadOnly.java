/*
 * Mirrors indices onto the wrapped list without copying, so changes to that list show through;
 * only reads are offered.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/** Read-only reversed view of a list. */
public final class ReversedListReadOnly extends AbstractList {
    public final List delegate;

    public ReversedListReadOnly(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        // Index 0 reads the last element: with 4 elements, get(1) reads delegate index 4 - 1 - 1 =
        // 2.
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Iterator iterator() {
        // The list iterator starts with its cursor after the last element, so a backward walk
        // covers every element.
        return new ReadOnlyReversedIterator(delegate.listIterator(delegate.size()));
    }
}
