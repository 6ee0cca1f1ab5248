/*
 * Takes an iterator from the source once, when constructed, and forwards hasNext and next to it. A
 * kotlin Sequence is checked first, and anything else is cast to Iterable.
 */
package unnamed;

import java.util.Iterator;

/** Iterator over a sequence or an Iterable. */
public final class MappedIterator implements Iterator {
    public final Iterator delegate;

    public MappedIterator(Object source) {
        if (source instanceof kotlin.sequences.Sequence) {
            this.delegate = ((kotlin.sequences.Sequence) source).iterator();
        } else {
            // A source that is neither a Sequence nor an Iterable fails this cast with
            // ClassCastException.
            this.delegate = ((Iterable) source).iterator();
        }
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
