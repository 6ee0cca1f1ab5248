/*
 * Walks a CompactMap's keys (kind 0) or values (kind 1), or a CompactSet's elements (kind 2), by
 * position, and can remove the last returned entry from the backing collection. The size is
 * captured at construction and is the only bound hasNext checks, so the iterator tracks its own
 * removals through size but not changes made to the collection elsewhere.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, Annotation2 {
    /**
     * Set by next and cleared by remove, so remove works at most once per returned element and
     * throws otherwise.
     */
    public boolean hasPending;
    public int index;
    public int size;
    public int kind;
    public Object source;

    public IndexedIterator(CompactSet map) {
        this(map.size);
        this.kind = 2;
        this.source = map;
    }

    public IndexedIterator(int size) {
        this.size = size;
    }

    public IndexedIterator(CompactMap array, int kind) {
        this(array.size);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.source = array;
                break;
            default:
                this.source = array;
                break;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int index = this.index;
            int kind = this.kind;
            Object source = this.source;
            Object there;
            switch (kind) {
                case 0:
                    there = ((CompactMap) source).keyAt(index);
                    break;
                case 1:
                    there = ((CompactMap) source).valueAt(index);
                    break;
                default:
                    there = ((CompactSet) source).elements[index];
                    break;
            }
            this.index++;
            this.hasPending = true;
            return there;
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.hasPending) {
            // Steps index back to the slot just returned and shrinks size, so iteration continues
            // from that slot with one fewer element; e.g. after next returned slot 0 of 3, index
            // becomes 0 and size 2.
            int index = this.index - 1;
            this.index = index;
            int kind = this.kind;
            Object source = this.source;
            switch (kind) {
                case 0: {
                    ((CompactMap) source).removeAt(index);
                    break;
                }
                case 1: {
                    ((CompactMap) source).removeAt(index);
                    break;
                }
                default: {
                    ((CompactSet) source).removeAt(index);
                    break;
                }
            }
            this.size--;
            this.hasPending = false;
            return;
        }
        ThrowHelper.throwIllegalStateMessage("Call next() before removing an element.");
    }
}
