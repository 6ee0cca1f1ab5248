package unnamed;

/**
 * A method or constructor of a type.
 */
public interface EnclosingMethod extends VariableSource {
    Annotatable getDeclaredAnnotations();

    int getModifiers();

    String getName();

    String getInternalName();

    String getDescriptor();

    boolean isConstructor();

    boolean isInline();

    MemberContainer getContainingClass();

    TypeProjection getTypeVariables();

    TypeProjection getSubstitutions();

    MemberContainer.GenericSuperType getReturnType();

    ElementSource getSource();

    ConstantValue getConstantValue();

    /** True for the type initializer ("<clinit>"). */
    default boolean isNull() {
        return "<clinit>".equals(getInternalName());
    }

    /** True for a constructor. */
    default boolean isArray() {
        return isConstructor();
    }

    default MemberContainer getDeclaringClass() {
        return getContainingClass();
    }

    default MemberContainer getType() {
        return getContainingClass();
    }
}
