package unnamed;

/** Base of the parser's tokens: the token type, and the index and position that execute() resets to -1. */
public abstract class TypedNode {
    public final int type;
    public int index = -1;
    public int position = -1;

    public TypedNode(int type) {
        this.type = type;
    }

    public abstract void execute();
}
