/*
 * TypedValue whose getType casts the inherited payload to TypeInfo and resolves it through
 * TypeResolver on every call.
 */
package unnamed;

public final class ResolvedTypedValue extends TypedValue {
    @Override
    public final TypeRef getType() {
        return TypeResolver.resolve((TypeInfo) this.payload);
    }

    public ResolvedTypedValue(Object value, TypeInfo typeInfo) {
        super(value, typeInfo);
    }
}
