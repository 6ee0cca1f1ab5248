package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The iterator of a WeakIterable: it has no elements. */
public final class WeakIterator implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
