/*
 * Type variable known only by its name. Queries that need a resolved definition throw
 * IllegalStateException with the variable's name; these cover erasure, bounds, owner, super and
 * interface types, component type, type arguments, variable source, fields, methods and iteration.
 * Name queries return typeName, and declared annotations come from rawType. equals accepts any
 * GenericSuperType whose kind reports a type variable and whose symbol matches. hashCode uses the
 * name alone, which keeps it consistent with equals.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;
import unnamed.MemberContainer.GenericSuperType;

public final class SymbolicTypeVariable extends AbstractGenericType implements ClassVisitor {

    /**
     * Returned by getSymbol, getSimpleName, getTypeName and toString; it is the only input to
     * equals and hashCode.
     */
    public final String typeName;
    /**
     * Used only to supply declared annotations; it has no effect on equality or hashing.
     */
    public final AbstractGenericType rawType;

    public SymbolicTypeVariable(AbstractGenericType rawType, String typeName) {
        this.typeName = typeName;
        this.rawType = rawType;
    }

    @Override
    public MemberContainer getErasure() {
        throw new IllegalStateException("A symbolic type variable does not imply an erasure: " + this);
    }

    @Override
    public Iterator iterator() {
        throw new IllegalStateException("A symbolic type variable does not imply a super type definition: " + this);
    }

    @Override
    public GenericSuperType getOwnerType() {
        throw new IllegalStateException("A symbolic type variable does not imply an owner type: " + this);
    }

    @Override
    public TypeProjection getUpperBounds() {
        throw new IllegalStateException("A symbolic type variable does not imply an upper type bound: " + this);
    }

    @Override
    public TypeProjection getLowerBounds() {
        throw new IllegalStateException("A symbolic type variable does not imply lower bounds: " + this);
    }

    @Override
    public GenericSuperType getSuperType() {
        throw new IllegalStateException("A symbolic type variable does not imply a super type definition: " + this);
    }

    @Override
    public TypeProjection getInterfaceTypes() {
        throw new IllegalStateException("A symbolic type variable does not imply an interface type definition: " + this);
    }

    @Override
    public GenericSuperType getComponentType() {
        throw new IllegalStateException("A symbolic type variable does not imply a component type: " + this);
    }

    @Override
    public TypeProjection getTypeArguments() {
        throw new IllegalStateException("A symbolic type variable does not imply type arguments: " + this);
    }

    public JavaTypeInfo toRawType() {
        // getComponentType always throws IllegalStateException, so the throw null below is never
        // reached and this method never returns normally.
        getComponentType();
        throw null;
    }

    @Override
    public VariableSource getVariableSource() {
        throw new IllegalStateException("A symbolic type variable does not imply a variable source: " + this);
    }

    @Override
    public TypeResolver getKind() {
        // equals on other instances relies on this kind answering true to isTypeVariable.
        return TypeResolver.VARIABLE_SYMBOLIC;
    }

    @Override
    public Object accept(Visitor visitor) {
        // Dispatches to visitTypeVariable, so visitors handle it the same way as other type
        // variables.
        return visitor.visitTypeVariable(this);
    }

    @Override
    public String getSymbol() {
        return typeName;
    }

    public String getSimpleName() {
        return typeName;
    }

    @Override
    public String getTypeName() {
        return typeName;
    }

    @Override
    public Annotatable getDeclaredAnnotations() {
        // Requires rawType to be non-null; the constructor does not check it.
        return rawType.getDeclaredAnnotations();
    }

    @Override
    public boolean isPrimitive() {
        return false;
    }

    @Override
    public boolean isArray() {
        return false;
    }

    @Override
    public Level getStackSize() {
        return Level.SINGLE;
    }

    @Override
    public FieldCollection getFields() {
        throw new IllegalStateException("A symbolic type variable does not imply field definitions: " + this);
    }

    @Override
    public MethodCollection getMethods() {
        throw new IllegalStateException("A symbolic type variable does not imply method definitions: " + this);
    }

    public boolean isParameterized() {
        return false;
    }

    @Override
    public int hashCode() {
        return typeName.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Matches by kind and symbol, not by class, so a type variable of another implementation
        // with the same name also compares equal.
        return this == o || o instanceof GenericSuperType && ((GenericSuperType) o).getKind().isTypeVariable() && typeName.equals(((GenericSuperType) o).getSymbol());
    }

    @Override
    public boolean isSameType(Type type) {
        // Null is rejected at once, and any non-null reflective Type is reported as different.
        if (type == null) {
            throw new NullPointerException();
        }
        return false;
    }

    @Override
    public String toString() {
        return typeName;
    }
}
