package unnamed

// A lazily laid-out list: its content adds the children to a scope, which the group then keeps.
object LazyLists {
    class Scope {
        @JvmField
        val children = ArrayList<Any?>()

        fun add(child: Any?) {
            children.add(child)
        }
    }

    @JvmStatic
    fun column(
        changed: Int,
        defaults: Int,
        flingBehavior: Any?,
        arrangement: Any?,
        alignment: Any?,
        content: Any?,
        composer: Any?,
        state: Any?,
        itemAlignment: Any?,
        reverse: Any?,
        padding: Any?,
        userScrollEnabled: Boolean,
    ) {
        val c = composer as Composer
        c.startGroup(-1847711536)
        val scope = Scope()
        when (content) {
            is Transform -> content.invoke(scope)
            is Action5 -> content.invoke(scope, arrangement, c, changed)
        }
        c.updateRememberedValue(scope)
        c.endGroup(false)
    }
}
