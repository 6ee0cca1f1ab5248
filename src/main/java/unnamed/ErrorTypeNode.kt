package unnamed

/**
 * A type that could not be resolved: its error constructor, the scope it was looked up in, what
 * kind of error it is, and the parameters of the error's message.
 */
class ErrorTypeNode(
    @JvmField val errorConstructor: TypeConstructorNode,
    @JvmField val memberScope: Any?,
    @JvmField val errorKind: String,
    arguments: List<*>,
    @JvmField val markedNullable: Boolean,
    vararg formatParams: String,
) : SimpleTypeNode(TypeAttributeSet.EMPTY, errorConstructor, arguments, markedNullable) {
    @JvmField
    val formatParams: Array<out String> = formatParams

    override fun replaceAttributes(newAttributes: TypeAttributeSet): SimpleTypeNode = this

    override fun toString(): String = "[ERROR : $errorKind ${formatParams.joinToString(" ")}]" + if (markedNullable) "?" else ""
}
