/*
 * A read-only list of one element. AbstractList builds iteration and equality from get and size,
 * and any add, set or remove throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

/**
 * A list of exactly one element.
 */
public final class SingletonList extends AbstractList {
    public final Object element;

    public SingletonList(Object element) {
        this.element = element;
    }

    @Override
    public Object get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index = " + index);
        }
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
