/*
 * Presents a reversed list iterator over the adapter's backing list: each move forwards becomes
 * the opposite move of the wrapped iterator, and its indices are mirrored back into reversed
 * positions.
 */
package unnamed;

import java.util.ListIterator;

/**
 * List iterator of an ArrayListAdapter: walks the backing list backwards from the mapped position.
 */
public final class ReverseIterator implements ListIterator {
    public final ArrayListAdapter adapter;
    public final ListIterator delegate;

    public ReverseIterator(ArrayListAdapter adapter, int index) {
        this.adapter = adapter;
        // ListUtils.reversePositionIndex turns the reversed index into the backing cursor position
        // where the delegate starts.
        this.delegate = adapter.list.listIterator(ListUtils.reversePositionIndex(index, adapter));
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    @Override
    public int nextIndex() {
        // Mirrors the delegate's previous index: with size 5 and delegate.previousIndex 3, the
        // next reversed index is 5 - 1 - 3 = 1.
        return adapter.size() - 1 - delegate.previousIndex();
    }

    @Override
    public int previousIndex() {
        return adapter.size() - 1 - delegate.nextIndex();
    }

    @Override
    public void add(Object element) {
        delegate.add(element);
        // Stepping the delegate back over the new element puts it before the reversed cursor, as
        // ListIterator.add requires: a reversed previous then returns it and a reversed next is
        // unchanged.
        delegate.previous();
    }

    @Override
    public void remove() {
        delegate.remove();
    }

    @Override
    public void set(Object element) {
        delegate.set(element);
    }
}
