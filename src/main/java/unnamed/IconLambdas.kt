package unnamed

// The row content of an icon button: draws the resolved icon of the item.
class IconLambdas(@JvmField val id: Int, @JvmField val painter: Any?, @JvmField val source: IconItem) : Transform {
    override fun invoke(value: Any?): Any? {
        val scope = value as? LazyLists.Scope
        scope?.add(painter ?: source.icon)
        return Unit
    }
}
