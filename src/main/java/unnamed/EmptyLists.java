package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared immutable empty list (Kotlin's EmptyList); every static field is the same instance. */
public final class EmptyLists extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyLists INSTANCE = new EmptyLists();
    public static final EmptyLists EMPTY = INSTANCE;
    public static final EmptyLists EMPTY_LIST = INSTANCE;
    public static final EmptyLists empty = INSTANCE;
    public static final EmptyLists info = INSTANCE;
    public static final EmptyLists result = INSTANCE;
    public static final EmptyLists value = INSTANCE;

    private EmptyLists() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
