/*
 * Wraps a list so that view index i addresses its element size - 1 - i; the AbstractList methods
 * built on get, set, add and remove thus work in reversed order and change the wrapped list
 * itself.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A reversed view of a list (asReversed): reads and writes go to the list at the mirrored index. */
public final class ReversedListView extends AbstractList {
    public final List delegate;

    public ReversedListView(List delegate) {
        this.delegate = delegate;
    }

    private int mirror(int index) {
        return this.delegate.size() - 1 - index;
    }

    @Override
    public Object get(int index) {
        return this.delegate.get(mirror(index));
    }

    @Override
    public Object set(int index, Object element) {
        return this.delegate.set(mirror(index), element);
    }

    @Override
    public Object remove(int index) {
        return this.delegate.remove(mirror(index));
    }

    @Override
    public void add(int index, Object element) {
        // Insertion uses size - index, not the mirror: with 3 elements, add(0, x) appends at 3,
        // and get(0) then reads index 3, so x comes first in the view.
        this.delegate.add(this.delegate.size() - index, element);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public ReversedIterator iterator() {
        return new ReversedIterator(this.delegate.listIterator(this.delegate.size()));
    }
}
