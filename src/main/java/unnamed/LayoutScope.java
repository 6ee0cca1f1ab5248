package unnamed;

/**
 * Supplies a layout direction, raw constraint bits as a long, and a node.
 */
public interface LayoutScope {

    FontFamilyResolver getLayoutDirection();
    long getConstraintsBits();
    Cursor4 getNode();
}
