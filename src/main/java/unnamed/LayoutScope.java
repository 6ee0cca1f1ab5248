package unnamed;

/**
 * Supplies a layout direction, raw constraint bits as a long, and a node.
 */
public interface LayoutScope {

    LayoutDirection getLayoutDirection();
    long getConstraintsBits();
    Cursor4 getNode();
}
