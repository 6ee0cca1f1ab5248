/*
 * Presents a MemberContainer as a TypeToken by forwarding each query to it and wrapping the
 * answer. Owner and component types go through forBound, and fields and methods are exposed
 * through collections that take this wrapper as owner. Interfaces and the superclass are wrapped
 * with OwnerMode.INHERITING. A missing owner, component or superclass yields null.
 */
package unnamed;

public final class TypeWrapper2 extends TypeToken {

    public final MemberContainer delegate;

    public TypeWrapper2(MemberContainer delegate) {
        this.delegate = delegate;
    }

    /**
     * Chooses TypeWrapper2 when isGenericType is true and RawTypeWrapper otherwise.
     */
    public static TypeToken forBound(MemberContainer map) {
        return map.isGenericType()
                ? new TypeWrapper2(map)
                : new RawTypeWrapper(map);
    }

    /**
     * Ignores the delegate and always returns the path from DefaultTypeContext.INSTANCE.
     */
    @Override
    public final Annotatable getDeclaredAnnotations() {
        return DefaultTypeContext.INSTANCE.toPath();
    }

    @Override
    public final MemberContainer.GenericSuperType getOwnerType() {
        MemberContainer map = delegate.getDeclaringType();
        return map == null
                ? null
                : forBound(map);
    }

    @Override
    public final MemberContainer.GenericSuperType getComponentType() {
        MemberContainer map = delegate.getComponentType();
        return map == null
                ? null
                : forBound(map);
    }

    @Override
    public final FieldCollection getFieldDefinitions() {
        return new SubstitutedFieldCollection(this, delegate.getDeclaredFields(), ReferenceMode.INSTANCE);
    }

    @Override
    public final TypeProjection getInterfaceTypes() {
        return new MappedList(delegate.getInterfaces(), OwnerMode.INHERITING);
    }

    @Override
    public final MemberContainer.GenericSuperType getSuperType() {
        MemberContainer.GenericSuperType type = delegate.getSuperClass();
        return type == null
                ? null
                : new CachedMemberDescriptor(type, OwnerMode.INHERITING, type);
    }

    @Override
    public final MemberContainer getRawType() {
        return delegate;
    }

    @Override
    public final MethodCollection getMethodDefinitions() {
        return new TypeParameterCollection(this, delegate.getDeclaredMethods(), ReferenceMode.INSTANCE);
    }
}
