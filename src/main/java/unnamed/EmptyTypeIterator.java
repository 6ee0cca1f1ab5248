package unnamed;

import java.util.AbstractList;

/**
 * An empty list of erased types.
 */
public final class EmptyTypeIterator extends AbstractList implements TypeIterator {
    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("index = " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
