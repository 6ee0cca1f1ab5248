/*
 * Filters lazily: hasNext pulls source items until one has an unseen key and parks it, and next
 * hands that item out.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a source, skipping every element whose key (by selector) was seen before. */
public final class DistinctIterator implements Iterator {
    public final Iterator source;
    public final Transform selector;
    public final HashSet seen = new HashSet();
    private Object nextItem;
    private boolean ready;

    public DistinctIterator(Iterator source, Transform selector) {
        this.source = source;
        this.selector = selector;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object candidate = source.next();
            // HashSet.add returns false for a key already present, so later duplicates are
            // dropped; e.g. keys a, b, a yield only the first two items.
            if (seen.add(selector.invoke(candidate))) {
                nextItem = candidate;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing ready makes the following hasNext fetch a fresh item rather than return this
        // one again.
        ready = false;
        Object item = nextItem;
        nextItem = null;
        return item;
    }
}
