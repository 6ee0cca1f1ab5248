/*
 * Exposes the class array as a fixed-size list. get calls ClassDescription.forType on the indexed
 * class, and size is the array length.
 */
package unnamed;

import java.util.AbstractList;

/**
 * The descriptions of loaded classes, built on each access.
 */
public final class ArrayIterable extends AbstractList implements Iterator2 {
    public final Class[] types;

    public ArrayIterable(Class[] types) {
        this.types = types;
    }

    @Override
    public MemberContainer get(int index) {
        return ClassDescription.forType(types[index]);
    }

    @Override
    public int size() {
        return types.length;
    }
}
