package unnamed;

/**
 * A code writer that can emit a method call instruction (the shape of ASM's MethodVisitor call);
 * the code writer handed to TypeKindResult.report must offer it.
 */
public interface MethodCallWriter {
    void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface);
}
