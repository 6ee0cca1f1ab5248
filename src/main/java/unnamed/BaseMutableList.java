package unnamed;

import java.util.AbstractList;

/**
 * Mutable list base: size comes from getSize and remove(int) from removeAt.
 */
public abstract class BaseMutableList extends AbstractList {

    protected BaseMutableList(int modCount) {
        this.modCount = modCount;
    }

    public abstract int getSize();

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }
}
