package unnamed

/** The constructor of a type: the class or type parameter it names (none for a synthetic one), and its type parameters. */
class TypeConstructorNode(
    private val declaration: Declaration?,
    @JvmField val parameters: List<*>,
    private val debugName: String = declaration?.name ?: "<anonymous>",
) {
    fun declarationNode(): Declaration? = declaration

    override fun toString(): String = debugName

    /** A named declaration and the one it is declared in (a class in its outer class or package). */
    open class Declaration(@JvmField val name: String, private val container: Declaration?) {
        fun containingNode(): Declaration? = container

        override fun toString(): String = name
    }
}
