/*
 * Holds a single TypeRef wherever a TypeWrapperBase is expected.
 */
package unnamed;

public final class TypeWrapper extends TypeWrapperBase {

    public final TypeRef type;

    public TypeWrapper(TypeRef type) {
        this.type = type;
    }
}
