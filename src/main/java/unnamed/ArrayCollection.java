package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Read-only collection view of an array. isVarargs records that the array came from a varargs
 * call, in which case toArray may hand out a copy typed Object[].
 */
public final class ArrayCollection extends AbstractCollection {
    public final Object[] values;
    public final boolean isVarargs;

    public ArrayCollection(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public final int size() {
        return values.length;
    }

    @Override
    public final Iterator iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public final Object[] toArray() {
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
