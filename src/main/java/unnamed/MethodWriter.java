package unnamed;

/**
 * A code writer that can emit an instruction taking a type operand (the shape of ASM's
 * MethodVisitor.visitTypeInsn): the code writer handed to an Instruction must offer it.
 */
public interface MethodWriter {
    void writeTypeInstruction(int opcode, String internalName);

    /** Names a parameter of the method (ASM's visitParameter). */
    void visitParameter(int modifiers, String name);

    /** Ends the method. */
    void visitEnd();
}
