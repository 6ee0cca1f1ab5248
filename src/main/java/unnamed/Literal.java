package unnamed;

/** A constant that generated code pushes onto the operand stack. */
public abstract class Literal {
    public abstract Outcome encode(CodeWriter writer, TaggedKey key);
}
