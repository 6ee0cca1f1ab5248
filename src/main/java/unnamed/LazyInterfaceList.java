package unnamed;

/**
 * The interfaces of a lazily resolved type: their number comes from its raw form, and each one is
 * resolved from the owner's delegate only when it is read.
 */
public final class LazyInterfaceList extends AbstractList2 {
    public final AbstractLazyCollection owner;
    public final TypeProjection rawInterfaces;

    public LazyInterfaceList(AbstractLazyCollection owner, TypeProjection rawInterfaces) {
        super(0);
        this.owner = owner;
        this.rawInterfaces = rawInterfaces;
    }

    @Override
    public final int size() {
        return this.rawInterfaces.size();
    }

    @Override
    public final Object get(int index) {
        return this.owner.getDelegate().getInterfaceTypes().get(index);
    }
}
