/*
 * Exposes a caller-supplied ArrayList as a mutable list that translates every index through
 * ListUtils helpers before touching that list, so reads and writes act directly on the backing
 * list rather than on a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayListAdapter extends BaseMutableList {
    public final ArrayList list;

    public ArrayListAdapter(ArrayList list) {
        super(0);
        this.list = list;
    }

    @Override
    public final void add(int index, Object element) {
        // Insertion maps its index with reversePositionIndex, while get, set and removeAt map
        // theirs with reverseElementIndex.
        this.list.add(ListUtils.reversePositionIndex(index, this), element);
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final Object get(int index) {
        return this.list.get(ListUtils.reverseElementIndex(index, this));
    }

    @Override
    public final Iterator iterator() {
        // Iterators are given this adapter, not the backing list, so they see the same translated
        // indices.
        return new ReverseIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReverseIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReverseIterator(this, index);
    }

    @Override
    public final Object removeAt(int index) {
        return this.list.remove(ListUtils.reverseElementIndex(index, this));
    }

    @Override
    public final Object set(int index, Object element) {
        return this.list.set(ListUtils.reverseElementIndex(index, this), element);
    }

    @Override
    public final int getSize() {
        // The view's size always equals the backing list's size.
        return this.list.size();
    }
}
