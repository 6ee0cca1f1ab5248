/*
 * Forwards name, symbol, kind, erasure, bounds, component type, variable source and type equality
 * straight to the wrapped ClassVisitor. Only the views that lead to other types are rebuilt, each
 * time they are requested, by passing them through a mode object. Visitors always see this wrapper
 * as a parameterized type.
 */
package unnamed;

/**
 * Raw type and type arguments come from the delegate, the arguments erased. Owner, superclass and
 * interfaces are re-resolved in OwnerMode.INHERITING.
 */
public final class DelegatingType2 extends AbstractGenericType implements ClassVisitor {
    public final ClassVisitor delegate;

    public DelegatingType2(ClassVisitor delegate) {

        this.delegate = delegate;
    }

    @Override
    public final Annotatable getDeclaredAnnotations() {
        // Annotations are not taken from the delegate; the default type context's path is returned
        // instead.
        return DefaultTypeContext.INSTANCE.toPath();
    }

    @Override
    public final MemberContainer.GenericSuperType getOwnerType() {
        MemberContainer.GenericSuperType t = this.delegate.getOwnerType();
        // A null owner stays null instead of being visited.
        return t == null
                ? null : (MemberContainer.GenericSuperType) t.accept(OwnerMode.INHERITING);
    }

    @Override
    public final MemberContainer.GenericSuperType getComponentType() {
        return this.delegate.getComponentType();
    }

    @Override
    public final FieldCollection getFieldDefinitions() {
        // Fields and methods come from the superclass implementation run over this wrapper, then
        // are wrapped so each member is seen through ReferenceMode.INSTANCE.
        return new SubstitutedFieldCollection(this, super.getFieldDefinitions(), ReferenceMode.INSTANCE);
    }

    @Override
    public final TypeProjection getInterfaceTypes() {
        return new MappedList(this.delegate.getInterfaceTypes(), OwnerMode.INHERITING);
    }

    @Override
    public final TypeProjection getTypeArguments() {
        return new MappedList(this.delegate.getTypeArguments(), ReferenceMode.INSTANCE);
    }

    @Override
    public final MemberContainer.GenericSuperType getSuperType() {
        MemberContainer.GenericSuperType t = this.delegate.getSuperType();
        // The superclass is wrapped rather than visited here; the delegate's type is passed as
        // both the first and the third argument.
        return t == null
                ? null
                : new CachedMemberDescriptor(t, OwnerMode.INHERITING, t);
    }

    @Override
    public final MemberContainer getErasure() {
        return this.delegate.getErasure();
    }

    @Override
    public final MethodCollection getMethodDefinitions() {
        return new TypeParameterCollection(this, super.getMethodDefinitions(), ReferenceMode.INSTANCE);
    }

    @Override
    public final TypeResolver getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final String getTypeName() {
        return this.delegate.getTypeName();
    }

    @Override
    public final String getSymbol() {
        return this.delegate.getSymbol();
    }

    @Override
    public final TypeProjection getLowerBounds() {
        return this.delegate.getLowerBounds();
    }

    @Override
    public final TypeProjection getUpperBounds() {
        return this.delegate.getUpperBounds();
    }

    @Override
    public final VariableSource getVariableSource() {
        return this.delegate.getVariableSource();
    }

    @Override
    public final Object accept(Visitor visitor) {
        // Dispatches to visitParameterized whatever kind the delegate reports.
        return visitor.visitParameterized(this);
    }

    @Override
    public final boolean isSameType(java.lang.reflect.Type other) {
        // Equality is decided by the delegate, so this wrapper matches exactly the types the
        // wrapped one does.
        return this.delegate.isSameType(other);
    }
}
