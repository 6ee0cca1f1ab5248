package unnamed;

/**
 * Callback for the two kinds of type variable source: a type and a method or constructor.
 */
public interface VariableSourceVisitor {
    Object visitType(MemberContainer type);

    Object visitMethod(EnclosingMethod method);
}
