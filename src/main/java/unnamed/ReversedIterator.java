package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** Iterates a list from its end: delegate is a list iterator walked backwards. */
public final class ReversedIterator implements Iterator {
    public final ListIterator delegate;

    public ReversedIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return this.delegate.previous();
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }
}
