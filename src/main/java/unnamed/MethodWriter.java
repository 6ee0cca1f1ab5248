package unnamed;

/**
 * A code writer that can emit an instruction taking a type operand (the shape of ASM's
 * MethodVisitor.visitTypeInsn): the code writer handed to an Instruction must offer it.
 */
public interface MethodWriter {
    void writeTypeInstruction(int opcode, String internalName);
}
