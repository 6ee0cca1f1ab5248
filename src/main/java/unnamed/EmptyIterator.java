/*
 * An iterator that never yields elements: hasNext always returns false and next always returns
 * null.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterator implements Iterator {
    public final IteratorHolder holder;
    public boolean pending;


    public EmptyIterator(IteratorHolder holder) {
        this.holder = holder;
        this.pending = true;
    }

    public boolean hasNext() {
        // The pending flag only gates a null check on holder. The answer is false either way.
        if (this.pending) {
            this.holder.getClass();
            return false;
        }
        return false;
    }

    public Object next() {
        // The first next call clears pending and null-checks holder. Later calls just return null.
        if (this.pending) {
            this.pending = false;
            this.holder.getClass();
        }
        return null;
    }
}
