/*
 * The three results a traversal callback can give: continue, skip the current subtree, or stop
 * entirely.
 */
package unnamed;

public enum TraversalControl {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal;
}
