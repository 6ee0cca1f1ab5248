/*
 * Creates a DisappearingNode holding an Animator and, on update, replaces the node's animator only
 * when the new one differs and the node state's currentTheme flag is true.
 */
package unnamed

private class DisplayingDisappearingItemsElement(
    val animator: Animator
) : Key<DisappearingNode>() {
    override fun create(): DisappearingNode {
        val node = DisappearingNode()
        node.animator = animator
        return node
    }

    override fun update(node: DisappearingNode) {
        val old = node.animator
        if (old != animator && node.state.currentTheme) {
            // The old animator is detached and its owner cleared before the node takes the new
            // one; while currentTheme is false the old animator stays in place.
            old.detach()
            old.owner = null
            node.animator = animator
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsElement) return false

        if (animator != other.animator) return false

        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=$animator)"
    }
}
