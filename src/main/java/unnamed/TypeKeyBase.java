package unnamed;

/**
 * A visitor that rebuilds a generic type with its parts visited again: a parameterized type gets
 * its owner and arguments visited, a wildcard its bounds. Subclasses say what becomes of type
 * variables, plain classes and generic arrays.
 */
public abstract class TypeKeyBase implements Visitor {

    @Override
    public Object visitParameterized(ClassVisitor type) {
        MemberContainer.GenericSuperType owner = type.getOwnerType();
        return new LatentParameterizedType(type.getErasure(),
                owner == null ? null : (MemberContainer.GenericSuperType) owner.accept(this),
                new MappedList(type.getTypeArguments(), this), type);
    }

    @Override
    public Object visitWildcard(WildcardTypeImpl type) {
        return new LatentWildcard(new MappedList(type.getUpperBounds(), this),
                new MappedList(type.getLowerBounds(), this), type);
    }
}
