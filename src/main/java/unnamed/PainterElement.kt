/*
 * Holds the settings for a painter-drawing node. createNode builds a PainterNode from the five
 * stored values, and updateNode copies them onto an existing node, in both cases with
 * sizeToIntrinsics forced to true. equals and hashCode cover the same five values.
 */
package unnamed

private class PainterElement(
    val painter: Painter,
    val alignment: LongCombiner,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilterHolder?
) : BaseKey() {
    override fun createNode(): BaseTrack {
        val node = PainterNode()
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        return node
    }

    override fun updateNode(node: BaseTrack) {
        node as PainterNode
        // invalidate when the node did not size to intrinsics or the painter's intrinsic size changed
        val shouldInvalidate = !node.sizeToIntrinsics || node.painter.intrinsicSize != painter.intrinsicSize
        // The check above must run before this assignment, because it compares the node's old
        // painter size with the new painter's.
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        if (shouldInvalidate) {
            // Runs only when sizing must be redone, whereas AbstractMember.onUpdated below runs on
            // every update.
            FileOps2.isReadOnly(node)
        }
        AbstractMember.onUpdated(node)
    }

    override fun hashCode(): Int {
        // Mixes in the constant true for sizeToIntrinsics; each later field adds its hash and
        // multiplies by 31, and a null colorFilter adds 0.
        var result = HashUtil.hashBoolean(painter.hashCode() * 31, 31, true)
        result = (alignment.hashCode() + result) * 31
        result = (contentScale.hashCode() + result) * 31
        result = EnumN.hashFloat(alpha, result, 31)
        result = result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterElement) return false
        // alpha uses compareTo rather than ==, so NaN equals NaN and 0.0 differs from -0.0;
        // sizeToIntrinsics is not compared because it is always true.
        return painter == other.painter &&
            alignment == other.alignment &&
            contentScale == other.contentScale &&
            alpha.compareTo(other.alpha) == 0 &&
            colorFilter == other.colorFilter
    }

    override fun toString(): String {
        return "PainterElement(painter=$painter, sizeToIntrinsics=true, alignment=$alignment, contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter)"
    }
}
