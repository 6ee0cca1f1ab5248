package unnamed

/** Renders a declaration; FQ_NAMES gives its fully qualified name (containers first, dot-separated). */
class NodeRenderer private constructor(private val qualified: Boolean) {
    fun render(declaration: TypeConstructorNode.Declaration): String {
        if (!qualified) return declaration.name
        val names = ArrayList<String>()
        var current: TypeConstructorNode.Declaration? = declaration
        while (current != null) {
            names.add(current.name)
            current = current.containingNode()
        }
        return names.asReversed().joinToString(".")
    }

    companion object {
        @JvmField
        val FQ_NAMES = NodeRenderer(true)

        @JvmField
        val SHORT_NAMES = NodeRenderer(false)
    }
}
