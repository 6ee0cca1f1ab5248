package unnamed;

/** A child of a parsed node: its type code and its value. */
public final class ChildNode {
    public final int type;
    public final Object value;

    public ChildNode(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
