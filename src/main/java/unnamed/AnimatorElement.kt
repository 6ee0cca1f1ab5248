/*
 * Builds an AnimatorNode around the held AnimatorBlock and later swaps only that block into it;
 * elements compare equal when they hold the same block instance.
 */
package unnamed

private class AnimatorElement(
    val animator: AnimatorBlock
) : Key<AnimatorNode>() {
    override fun create(): AnimatorNode {
        val node = AnimatorNode()
        node.animator = animator
        val callback = NodeCallback(2, node)
        val callbackNode = CallbackNode()
        callbackNode.callback = callback
        // At creation the node delegates to a CallbackNode whose callback wraps this node; update
        // never replaces that link.
        node.delegate(callbackNode)
        return node
    }

    override fun update(node: AnimatorNode) {
        node.animator = animator
    }

    override fun equals(other: Any?): Boolean = other === this || other is AnimatorElement && animator === other.animator

    override fun hashCode(): Int = animator.hashCode()

}
