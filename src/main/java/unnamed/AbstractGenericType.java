package unnamed;

/**
 * Base of the generic forms that are not plain classes: wildcards, type variables, parameterized
 * types and generic arrays. Equality is by kind and type name.
 */
public abstract class AbstractGenericType extends BaseTypeInfo {

    @Override
    public boolean isArray() {
        return false;
    }

    @Override
    public boolean isPrimitive() {
        return false;
    }

    @Override
    public boolean isVoid() {
        return false;
    }

    @Override
    public Level getStackSize() {
        return Level.SINGLE;
    }

    @Override
    public FieldCollection getFieldDefinitions() {
        return getErasure().getDeclaredFields();
    }

    @Override
    public MethodCollection getMethodDefinitions() {
        return getErasure().getDeclaredMethods();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MemberContainer.GenericSuperType
                && getKind() == ((MemberContainer.GenericSuperType) other).getKind()
                && getTypeName().equals(((MemberContainer.GenericSuperType) other).getTypeName());
    }

    @Override
    public int hashCode() {
        return getTypeName().hashCode();
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
