package unnamed

/**
 * A Kotlin type of the type model: a simple type or a flexible (platform) one. Its annotations,
 * arguments and attributes are those of the simple type (the lower bound of a flexible one).
 */
sealed class KotlinTypeNode {
    val annotations: AnnotationSet
        get() = attributeSet().annotations

    abstract fun argumentList(): List<*>

    abstract fun attributeSet(): TypeAttributeSet

    /** The type itself, as a simple or flexible type. */
    fun unwrapped(): KotlinTypeNode = this
}
