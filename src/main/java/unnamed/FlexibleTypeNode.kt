package unnamed

/** A platform type: anything between its lower bound (not null) and upper bound (nullable). */
class FlexibleTypeNode(
    @JvmField val lowerBound: SimpleTypeNode,
    @JvmField val upperBound: SimpleTypeNode,
) : KotlinTypeNode() {
    override fun argumentList(): List<*> = lowerBound.argumentList()

    override fun attributeSet(): TypeAttributeSet = lowerBound.attributeSet()

    override fun toString(): String = "($lowerBound..$upperBound)"
}
