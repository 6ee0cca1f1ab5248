package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** Iterator of a reversed list view: walks the underlying list backwards through its ListIterator. */
public final class a50 implements Iterator {
    public final ListIterator zb7095638862d;

    public a50(ListIterator delegate) {
        this.zb7095638862d = delegate;
    }

    @Override
    public boolean hasNext() {
        return zb7095638862d.hasPrevious();
    }

    @Override
    public Object next() {
        return zb7095638862d.previous();
    }
}
