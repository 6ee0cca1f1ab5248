package unnamed

// The content of an icon button's lazy row: one item drawing the resolved icon of the item.
class IconLambdas(@JvmField val id: Int, @JvmField val painter: Any?, @JvmField val source: IconItem) : Transform {
    override fun invoke(value: Any?): Any? {
        (value as ItemsHolder).item(null, null, Action4(id, false, { _: Any?, composer: Any?, changed: Any? ->
            Drawing.draw(painter ?: source.icon, null, null, ColorConstants.UNSPECIFIED, composer as Composer, 0, 8)
            Unit
        }))
        return Unit
    }
}
