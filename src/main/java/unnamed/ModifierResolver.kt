package unnamed

// Resolves a modifier for the node being emitted; plain modifiers need no resolving.
object ModifierResolver {
    @JvmStatic
    fun resolve(composer: Any?, modifier: Any?): Any? = modifier
}
