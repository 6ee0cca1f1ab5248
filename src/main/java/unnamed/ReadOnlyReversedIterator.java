package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** Iterator of a reversed list view: walks the underlying list backwards through its ListIterator. */
public final class ReadOnlyReversedIterator implements Iterator {
    public final ListIterator delegate;

    public ReadOnlyReversedIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }
}
