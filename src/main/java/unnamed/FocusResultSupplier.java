/*
 * Returns a value picked by kind from a FocusNodeOwner: kind 0 gives its parentRenderer, and any
 * other kind builds a result from its node's range and focus state.
 */
package unnamed;

public final class FocusResultSupplier implements Action
{
    public final int kind;
    public final FocusNodeOwner owner;
    
    public FocusResultSupplier(final FocusNodeOwner owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final FocusNodeOwner owner = this.owner;
        switch (kind) {
            default: {
                final ProgressCallback node = owner.node;
                final Limits limits = null;
                // A disabled node kind returns null at once; the cast requires the node to be a
                // ProgressCallbackImpl.
                if (!((ProgressCallbackImpl)node).kind.enabled) {
                    return null;
                }
                final Range range = node.getSomeRange();
                if (!range.isResolved()) {
                    return limits;
                }
                // A resolved range with items gives the node's own error with no rect; otherwise
                // the host's focus owner is asked for a node, whose error gets this node's rect.
                if (range.hasItems()) {
                    return node.createError(null);
                }
                final FocusHolder focusHolder = (FocusHolder)((ComposeHost2)ComposeHelpers2.findHost(node)).getFocusOwner();
                final ProgressCallback lookupNode = focusHolder.lookupNode();
                if (lookupNode != null) {
                    return lookupNode.createError(ComposeHelpers2.getRect(node));
                }
                // Null also results from an unresolved range or when no node is found.
                return limits;
            }
            case 0: {
                return owner.parentRenderer;
            }
        }
    }
}
