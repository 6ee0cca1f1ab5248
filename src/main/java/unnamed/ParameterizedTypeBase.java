/*
 * Fixes the behaviour that parameterized generic types share. The kind is PARAMETERIZED, the
 * superclass and interfaces come from getErasure, and the symbol, bound and variable-source
 * queries throw IllegalStateException naming the type.
 */
package unnamed;

/**
 * A parameterized type: its supertypes are those of its raw type (its erasure); it has no symbol,
 * component type, bounds or variable source.
 */
public abstract class ParameterizedTypeBase extends AbstractGenericType implements ClassVisitor {
    @Override
    public TypeResolver getKind() {
        return TypeResolver.PARAMETERIZED;
    }

    @Override
    public String getSymbol() {
        throw new IllegalStateException("A parameterized type does not imply a symbol: " + this);
    }

    @Override
    public MemberContainer.GenericSuperType getComponentType() {
        // Returns null rather than throwing, unlike the other queries that do not apply, so
        // callers meet both styles.
        return null;
    }

    @Override
    public MemberContainer.GenericSuperType getSuperType() {
        // The superclass and interfaces come from the erasure, not from this type.
        return getErasure().getSuperClass();
    }

    @Override
    public TypeProjection getInterfaceTypes() {
        return getErasure().getInterfaces();
    }

    @Override
    public TypeProjection getLowerBounds() {
        throw new IllegalStateException("A parameterized type does not imply lower bounds: " + this);
    }

    @Override
    public TypeProjection getUpperBounds() {
        throw new IllegalStateException("A parameterized type does not imply upper bounds: " + this);
    }

    @Override
    public VariableSource getVariableSource() {
        throw new IllegalStateException("A parameterized type does not imply a type variable source: " + this);
    }

    @Override
    public Object accept(Visitor visitor) {
        // Double dispatch: the visitor's parameterized case receives this type.
        return visitor.visitParameterized(this);
    }
}
