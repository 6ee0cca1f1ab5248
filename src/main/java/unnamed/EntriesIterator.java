/*
 * Walks a list by index, from a given start to the end; size is read again on each hasNext call.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a list by index from start.
 */
public final class EntriesIterator implements Iterator {
    public int index;
    public final List list;

    public EntriesIterator(int start, List list) {
        this.index = start;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the current index and then moves the index on. For example, start
        // 2 on a three-item list yields exactly one element.
        return this.list.get(this.index++);
    }
}
