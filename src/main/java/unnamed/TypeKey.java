/*
 * Pairs a type with a source of type variables, serving both as a hash key and as a visitor that
 * rebuilds generic types: arrays through their component, type variables by lookup in owner, and
 * MarkerType placeholders by this key's type.
 */
package unnamed;

public final class TypeKey extends TypeKeyBase {
    public final MemberContainer type;
    public final VariableSource owner;

    /**
     * Unwraps to the MemberContainer, so keys built by either constructor compare equal.
     */
    public TypeKey(JavaTypeInfo type, VariableSource typeArgumentsAccess) {
        this(type.getMemberContainer(), typeArgumentsAccess);
    }

    public TypeKey(MemberContainer type, VariableSource typeArgumentsAccess) {

        this.type = type;
        this.owner = typeArgumentsAccess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // The exact class is compared, so an instance of a subclass never equals a TypeKey; type
        // and owner must then both match.
        if (other == null || this.getClass() != other.getClass())
            return false;
        TypeKey that = (TypeKey) other;
        if (!this.type.equals(that.type)) {
            return false;
        }
        if (!owner.equals(that.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with the class hash and combined with the same two fields equals compares, so
        // equal keys hash alike.
        int result = TypeKey.class.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.owner.hashCode();
        return result;
    }

    @Override
    public final Object visitGenericArray(GenericTypeBase visitor) {
        // The component is visited with this same key, so variables nested in it resolve the same
        // way; the original visitor is kept alongside.
        return new ClassVisitResult(
                (MemberContainer.GenericSuperType) visitor.getComponentType().accept(this), visitor);
    }

    @Override
    public final Object visitTypeVariable(ClassVisitor visitor) {
        // The variable is found in owner by its symbol alone.
        return new TypeVariableArg(this.owner.findTypeVariable(visitor.getSymbol()), visitor);
    }

    @Override
    public final Object visitNonGeneric(TypeSink visitor) {
        // Arrays resolve through their component type. Other classes are replaced by this key's
        // type only when they are MarkerType (the placeholder for it) and are otherwise returned
        // unchanged.
        if (visitor.isArray()) {
            return new ClassVisitResult(
                    (MemberContainer.GenericSuperType) visitor.getComponentType().accept(this), visitor);

        } else {
            boolean parameterized = visitor.isSameType(MarkerType.class);
            return parameterized
                   ? new ParameterizedTypeImpl(this.type, visitor) : visitor;
        }
    }
}
