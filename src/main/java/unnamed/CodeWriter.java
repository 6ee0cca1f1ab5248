package unnamed;

/** Writes the instructions of a method body that push constants. */
public interface CodeWriter {
    /** An instruction with a one-byte operand (16 pushes the byte). */
    void writeByte(int opcode, int operand);

    /** Pushes a float constant. */
    void addFloat(float value);

    /** Pushes an int constant. */
    void putInt(int value);
}
