/*
 * Maps a type description of one of the eight non-void primitives to a MappedType. The MappedType
 * pairs the matching PrimitiveKind with a signature that TypeSignatures builds from the stored
 * type and the boxed type of that kind. Equality and hashing depend on the concrete class and the
 * stored type.
 */
package unnamed;

/**
 * A value mapper for primitive types.
 */
public final class PrimitiveTypeMapper implements ValueMapper {

    /**
     * The type handed to the type signatures together with the boxed type.
     */
    public final MemberContainer.GenericSuperType type;

    /**
     * Creates a new mapper.
     *
     * @param type The type handed to the type signatures.
     */
    public PrimitiveTypeMapper(MemberContainer.GenericSuperType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (getClass() != object.getClass()) return false;

        PrimitiveTypeMapper that = (PrimitiveTypeMapper) object;

        return (type.equals(that.type));
    }

    @Override
    public int hashCode() {
        // Because the hash starts from the class hash, it stays consistent with equals, which
        // requires the exact same class.
        int result = getClass().hashCode();
        result = 31 * result + (type.hashCode());
        return result;
    }

    @Override
    public final MappedType map(MemberContainer.GenericSuperType typeDescription) {
        PrimitiveKind primitiveType;
        // The tests run in a fixed order and the first match is used; void and every reference
        // type fall through to the final else.
        if (typeDescription.isSameType(boolean.class)) {
            primitiveType = PrimitiveKind.BOOLEAN;
        } else if (typeDescription.isSameType(byte.class)) {
            primitiveType = PrimitiveKind.BYTE;
        } else if (typeDescription.isSameType(short.class)) {
            primitiveType = PrimitiveKind.SHORT;
        } else if (typeDescription.isSameType(char.class)) {
            primitiveType = PrimitiveKind.CHARACTER;
        } else if (typeDescription.isSameType(int.class)) {
            primitiveType = PrimitiveKind.INTEGER;
        } else if (typeDescription.isSameType(long.class)) {
            primitiveType = PrimitiveKind.LONG;
        } else if (typeDescription.isSameType(float.class)) {
            primitiveType = PrimitiveKind.FLOAT;
        } else if (typeDescription.isSameType(double.class)) {
            primitiveType = PrimitiveKind.DOUBLE;
        } else {
            // The return ends the method if the helper returns instead of throwing, and it also
            // means primitiveType is always assigned before the final line.
            ThrowHelper.throwIllegalArgumentPair("Expected non-void primitive type instead of ", typeDescription);
            return null;
        }
        // For example, an int description gives INTEGER; the boxed type is read from INTEGER.boxed
        // and passed with the stored type to forPrimitive, and that signature is paired with
        // INTEGER.
        return new MappedType(TypeSignatures.INSTANCE.forPrimitive(type, primitiveType.boxed.getBoxedType()), primitiveType);
    }
}
