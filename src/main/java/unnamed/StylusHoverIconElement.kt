/*
 * Describes a node that applies the stylus hover icon found in LayoutDirectionHolder.icon,
 * together with an optional touch bounds expansion. create builds a StylusHoverIconWrapper from
 * both; update copies both onto an existing wrapper, but changes the icon only when it differs.
 */
package unnamed

class StylusHoverIconElement(val touchBoundsExpansion: DpTouchBoundsExpansion?) :
    BaseKey() {

    override fun create(): BaseTrack =
        StylusHoverIconWrapper(
            icon = LayoutDirectionHolder.icon,
            touchBoundsExpansion = touchBoundsExpansion,
        )

    override fun update(node: BaseTrack) {
        node as StylusHoverIconWrapper
        if (node.icon != LayoutDirectionHolder.icon) {
            node.icon = LayoutDirectionHolder.icon
            // updateStylusIcon runs only when the icon actually changed and the node is attached.
            if (node.isAttached) node.updateStylusIcon()
        }

        node.touchBoundsExpansion = touchBoundsExpansion
    }

    override fun equals(other: Any?): Boolean = other is StylusHoverIconElement &&
        LayoutDirectionHolder.icon == LayoutDirectionHolder.icon && touchBoundsExpansion == other.touchBoundsExpansion

    override fun hashCode(): Int =
        HashCodes.mixBoolean(1022 * 31, 31, false) + touchBoundsExpansion.hashCode()

    override fun toString(): String =
        "StylusHoverIconModifierElement(icon=" +
            "${LayoutDirectionHolder.icon}, " +
            "overrideDescendants=${false}, touchBoundsExpansion=$touchBoundsExpansion)"
}
