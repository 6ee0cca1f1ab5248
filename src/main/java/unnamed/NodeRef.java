package unnamed;

/** A place in a slot table, kept across edits (an anchor): its group index. */
public final class NodeRef {
    public int location;

    public NodeRef(int location) {
        this.location = location;
    }
}
