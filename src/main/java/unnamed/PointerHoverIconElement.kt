/*
 * Creates a PointerHoverIconNode holding its icon. On update, it copies a changed icon into the
 * existing node. Equality compares only icon.
 */
package unnamed

/**
 * Modifier element that applies a hover pointer icon to its node.
 */
internal class PointerHoverIconElement(
    val icon: HoverIcon
) : BaseKey() {
    override fun create(): BaseTrack = PointerHoverIconNode(icon, null)

    override fun update(node: BaseTrack) {
        (node as PointerHoverIconNode).run {
            val newIcon = this@PointerHoverIconElement.icon
            if (this.icon != newIcon) {
                this.icon = newIcon
                // A changed icon triggers resetPointerIcon only when the node's
                // overrideDescendants is set.
                if (overrideDescendants) resetPointerIcon()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerHoverIconElement) return false
        return icon == other.icon
    }

    override fun hashCode(): Int = 31 * icon.iconType + false.hashCode()

    override fun toString(): String = "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
}
