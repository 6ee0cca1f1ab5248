/*
 * Stores the parts of a simple type and exposes them. replaceAttributes builds a new node through
 * TypeFactory only when it is handed a different attribute set instance. toString renders the type
 * in a readable form.
 */
package unnamed

/** A type made of a constructor (a class or type parameter), its arguments, attributes and nullability. */
open class SimpleTypeNode(
    private val attributes: TypeAttributeSet,
    private val constructor: TypeConstructorNode,
    private val arguments: List<*>,
    private val nullable: Boolean,
) : KotlinTypeNode() {
    override fun argumentList(): List<*> = arguments

    override fun attributeSet(): TypeAttributeSet = attributes

    fun typeConstructor(): TypeConstructorNode = constructor

    fun isMarkedNullable(): Boolean = nullable

    open fun replaceAttributes(newAttributes: TypeAttributeSet): SimpleTypeNode =
        if (newAttributes === attributes) this else TypeFactory.simpleType(newAttributes, constructor, arguments, nullable)

    /** "[annotation] Name<args>?" */
    override fun toString(): String = buildString {
        for (annotation in annotations) append('[').append(annotation).append("] ")
        append(constructor)
        if (arguments.isNotEmpty()) arguments.joinTo(this, ", ", "<", ">")
        if (nullable) append('?')
    }
}
