package unnamed;

/** The superclass of a lazily resolved type, itself resolved from the owner only when it is asked for. */
public final class LazySuperClass extends AbstractLazyCollection {
    public final AbstractLazyCollection owner;

    public LazySuperClass(AbstractLazyCollection owner) {
        this.owner = owner;
    }

    @Override
    public final MemberContainer.GenericSuperType getDelegate() {
        return this.owner.getDelegate().getSuperType();
    }

    @Override
    public final MemberContainer getErasure() {
        return this.owner.asErasure().getSuperClass().asErasure();
    }
}
