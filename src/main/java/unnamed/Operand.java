package unnamed;

/** One operand of a call: its value's type. */
public interface Operand {
    Object getType();
}
