/*
 * Walks every value in a trie of MapTrieNode objects depth first, with one TrieNodeIterator per
 * level in iterators and the active level in currentIndex. Each level first yields its own slots
 * below size, then treats the slots from size up to buffer.length as child nodes to descend into.
 * After each read, advance moves currentIndex to the next level with a pending value, or clears
 * hasMoreValues when the walk ends.
 */
package unnamed;

import java.util.Iterator;

public abstract class ChainedIterator implements Iterator, Annotation2 {
    public int currentIndex;
    public final TrieNodeIterator[] iterators;
    public boolean hasMoreValues;

    public ChainedIterator(MapTrieNode node, TrieNodeIterator[] iterators) {
        this.iterators = iterators;
        hasMoreValues = true;
        TrieNodeIterator iter0 = iterators[0];
        Object[] buffer = node.buffer;
        // At the root only the first bitCount(bitmap) * 2 slots are yielded: with three bits set,
        // size is 6 and slots from 6 onward are children.
        iter0.reset(Integer.bitCount(node.bitmap) * 2, 0, buffer);
        currentIndex = 0;
        // Runs after the root reset, so a trie with no values at all already has hasMoreValues
        // false.
        advance();
    }

    @Override
    public Object next() {
        if (hasMoreValues) {
            TrieNodeIterator iter = iterators[currentIndex];
            Object next = iter.next();
            advance();
            return next;
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        return hasMoreValues;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int findNextIndex(int index) {
        TrieNodeIterator iter = iterators[index];
        int iterIndex = iter.index;
        if (iterIndex < iter.size)
            return index;

        Object[] buffer = iter.buffer;
        if (iterIndex < buffer.length) {
            Object nextVal = buffer[iterIndex];
            MapTrieNode node = (MapTrieNode) nextVal;
            // The deepest level holds collision nodes whose whole buffer is used
            if (index == 6) {
                TrieNodeIterator iter2 = iterators[index + 1];
                Object[] newBuffer = node.buffer;
                iter2.reset(newBuffer.length, 0, newBuffer);
            } else {
                TrieNodeIterator iter2 = iterators[index + 1];
                Object[] newBuffer = node.buffer;
                iter2.reset(Integer.bitCount(node.bitmap) * 2, 0, newBuffer);
            }
            // Descends one level and reads iterators[index + 1], so the array needs a slot below
            // every level the walk reaches.
            return findNextIndex(index + 1);
        }
        return -1;
    }

    public final void advance() {
        int i = currentIndex;
        TrieNodeIterator iter = iterators[i];
        if (iter.index < iter.size) {
            return;
        }
        while (i > -1) {
            int foundIndex;
            // A -1 can come from a deeper level, leaving this level pointing at a spent child;
            // stepping past that child gives one more try.
            if ((foundIndex = findNextIndex(i)) == -1) {
                TrieNodeIterator iter2 = iterators[i];
                if (iter2.index < iter2.buffer.length) {
                    ++iter2.index;
                    foundIndex = findNextIndex(i);
                }
            }
            if (foundIndex != -1) {
                currentIndex = foundIndex;
                return;
            }
            if (i > 0) {
                TrieNodeIterator iter2 = iterators[i - 1];
                ++iter2.index;
            }
            // Clears a finished level before moving up; the parent's index was already advanced
            // just above.
            iterators[i].reset(0, 0, MapTrieNode.EMPTY.buffer);
            --i;
        }
        hasMoreValues = false;
    }
}
