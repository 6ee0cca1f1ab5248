/*
 * Presents the interfaces a class directly declares as a list, calling getInterfaces() anew for
 * size, iteration and each element lookup.
 */
package unnamed;

public final class InterfaceList extends AbstractList2 {
    public final Class type;

    public InterfaceList(Class cls) {
        super(0);
        this.type = cls;
    }

    @Override
    public final int size() {
        return this.type.getInterfaces().length;
    }

    @Override
    public final Iterator2 createIterator() {
        return new ArrayIterable(this.type.getInterfaces());
    }

    @Override
    public final Object get(int i) {
        Class cls = this.type;
        // Element i is built from the index plus the full interface array rather than from a
        // single entry.
        return new ClassInterface(cls, i, cls.getInterfaces());
    }
}
