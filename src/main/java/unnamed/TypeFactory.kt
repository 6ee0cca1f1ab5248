package unnamed

/** Builds types of the type model. */
object TypeFactory {
    @JvmStatic
    fun simpleType(attributes: TypeAttributeSet, constructor: TypeConstructorNode, arguments: List<*>, nullable: Boolean): SimpleTypeNode =
        SimpleTypeNode(attributes, constructor, arguments, nullable)

    /** A flexible type, or the bound itself when both bounds are the same. */
    @JvmStatic
    fun flexibleType(lowerBound: SimpleTypeNode, upperBound: SimpleTypeNode): KotlinTypeNode =
        if (lowerBound == upperBound) lowerBound else FlexibleTypeNode(lowerBound, upperBound)
}
