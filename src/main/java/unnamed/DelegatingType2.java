package unnamed;

/**
 * Raw type and lower bounds come from the delegate. Owner, enclosing type and the inheriting
 * argument are re-resolved in OwnerMode.INHERITING.
 */
public final class DelegatingType2 extends GenericTypeBase {
    public final GenericTypeBase delegate;

    public DelegatingType2(GenericTypeBase delegate) {

        this.delegate = delegate;
    }

    @Override
    public final Annotatable getDeclaredAnnotations() {
        // Annotations are always empty, whatever the delegate declares.
        return new EmptyAnnotations();
    }

    @Override
    public final MemberContainer.GenericSuperType getOwnerType() {
        MemberContainer.GenericSuperType t = this.delegate.getOwnerType();
        // A missing owner stays null instead of being resolved.
        return t == null
                ? null : (MemberContainer.GenericSuperType) t.resolveWith(OwnerMode.INHERITING);
    }

    @Override
    public final JavaTypeInfo getElementType() {
        resolveOwnerType();
        // never completes normally
        throw null;
    }

    @Override
    public final FieldCollection getFields() {
        // Fields and parameters are built from the superclass view and bound to this wrapper.
        return new FieldsView(this, super.getFields(), Identity.INSTANCE);
    }

    @Override
    public final TypeProjection getInheritingTypeArgument() {
        return new InheritingProjection(super.getInheritingTypeArgument(), OwnerMode.INHERITING);
    }

    @Override
    public final TypeProjection getLowerBounds() {
        return new MappedList(this.delegate.getLowerBounds(), Identity.INSTANCE);
    }

    @Override
    public final MemberContainer.GenericSuperType getEnclosingType() {
        MemberContainer.GenericSuperType t = super.getEnclosingType();
        return t == null
                ? null
                : new CachedMemberDescriptor(t, OwnerMode.INHERITING, t);
    }

    @Override
    public final MemberContainer getRawType() {
        return this.delegate.getRawType();
    }

    @Override
    public final MethodCollection getParameters() {
        return new MethodsView(this, super.getParameters(), Identity.INSTANCE);
    }
}
