package unnamed;

/** A node of a semantic tree being linearized: whether it is enabled. */
public interface TreeNode {
    boolean isEnabled();

    /** The node's items, the first carrying ref when one is given. */
    java.util.List linearize(Integer ref);
}
