package unnamed;

import java.util.Iterator;

/**
 * Iterates a sequence or iterable handed in as source; with no elements it is simply empty.
 */
public final class EmptyIterator2 implements Iterator {
    public final Iterator delegate;

    public EmptyIterator2(Object source) {
        if (source instanceof Iterator) {
            this.delegate = (Iterator) source;
        } else if (source instanceof kotlin.sequences.Sequence) {
            this.delegate = ((kotlin.sequences.Sequence) source).iterator();
        } else {
            this.delegate = ((Iterable) source).iterator();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }
}
