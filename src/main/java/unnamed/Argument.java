package unnamed;

/**
 * A constant written into generated code. Subclasses name the writing method apply or visit;
 * each hands on to the other, so a subclass overrides just one of them.
 */
public abstract class Argument {
    public Outcome apply(CodeWriter writer, TaggedKey key) {
        return visit(writer, key);
    }

    public Outcome visit(CodeWriter writer, TaggedKey key) {
        return apply(writer, key);
    }
}
