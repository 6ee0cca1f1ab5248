package unnamed;

/** Base of a growable list backed by a primitive array. */
public abstract class PrimitiveList {
    public abstract void ensureCapacity(int capacity);

    public abstract int size();

    public abstract Object toArray();
}
