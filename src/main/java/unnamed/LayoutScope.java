package unnamed;

/**
 * Supplies a layout direction, raw constraint bits as a long, and a node.
 */
public interface LayoutScope {

    LayoutDirection getLayoutDirection();
    long getConstraintsBits();
    Cursor4 getNode();

    /** The size of what is drawn (width << 32 | height float bits): the same bits as getConstraintsBits. */
    default long packedSize() {
        return getConstraintsBits();
    }
}
