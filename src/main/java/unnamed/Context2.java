package unnamed;

/**
 * Applies composition changes to a tree of nodes (an applier): it walks down to a node and back
 * up, and inserts, removes and moves the children of the current node.
 */
public interface Context2 {
    /** The node changes currently apply to. */
    Object getValue();

    /** Walks down to node: it becomes the current node. */
    void setValue(Object node);

    /** Walks back up to the node that was current before the last setValue. */
    void restorePrevious();

    /** Inserts a child at index while building top-down. */
    void insertChild(int index, Object instance);

    /** Inserts a child at index while building bottom-up. */
    void onChildRemoved(int index, Object instance);

    void onRangeRemoved(int index, int count);

    void onRangeChanged(int from, int to, int count);

    /** The current node is being reused for other content. */
    void onReuse();

    /** A batch of changes has been applied. */
    default void onDeactivate() {
    }

    /** Runs block on the current node with value. */
    default void apply(SuspendFunction2 block, Object value) {
        block.invoke(getValue(), value);
    }

    /** Walks down to node (an operation that visits a list of nodes). */
    default void write(Object node) {
        setValue(node);
    }
}
