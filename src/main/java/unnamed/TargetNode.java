package unnamed;

/**
 * A modifier node that adds semantics properties to its layout node.
 */
public interface TargetNode {
    void applySemantics(PropertyReceiver receiver);
}
