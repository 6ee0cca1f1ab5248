/*
 * Queries with a fixed answer return constants, and queries with no meaning for an array throw
 * IllegalStateException with this type in the message. getErasure is the only method here that
 * reads another member: it builds the array class from the component's erasure.
 */
package unnamed;

/**
 * A generic array type: its component is generic, its erasure an array class. Its supertypes are
 * Object, Cloneable and Serializable; it has no owner, symbol, bounds, arguments or variable source.
 */
public abstract class GenericTypeBase extends AbstractGenericType {
    @Override
    public String getSymbol() {
        throw new IllegalStateException("A generic array does not imply a symbol: " + this);
    }

    @Override
    public boolean isArray() {
        return true;
    }

    @Override
    public MemberContainer.GenericSuperType getOwnerType() {
        return null;
    }

    @Override
    public MemberContainer.GenericSuperType getSuperType() {
        // Object is the superclass of every Java array class.
        return ClassTypeToken.of(Object.class);
    }

    @Override
    public TypeProjection getInterfaceTypes() {
        // Cloneable and Serializable are the two interfaces that every Java array class
        // implements.
        return new TypeArgumentList(Cloneable.class, java.io.Serializable.class);
    }

    @Override
    public TypeProjection getLowerBounds() {
        throw new IllegalStateException("A generic array does not imply lower bounds: " + this);
    }

    @Override
    public TypeProjection getUpperBounds() {
        throw new IllegalStateException("A generic array does not imply upper bounds: " + this);
    }

    @Override
    public TypeProjection getTypeArguments() {
        throw new IllegalStateException("A generic array does not imply type arguments: " + this);
    }

    @Override
    public VariableSource getVariableSource() {
        throw new IllegalStateException("A generic array does not imply a type variable source: " + this);
    }

    @Override
    public MemberContainer getErasure() {
        // The component is erased first and then wrapped one array level, so a component erased to
        // List gives the List[] class.
        return TypeArrays.wrapArray(getComponentType().getErasure(), 1);
    }
}
