package unnamed;

/** A node of a semantic tree being linearized: whether it is enabled. */
public interface TreeNode {
    boolean isEnabled();
}
