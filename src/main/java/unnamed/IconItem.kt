package unnamed

// An entry of the icon list: the icon it shows.
interface IconItem {
    val icon: Any?

    companion object {
        /** What draws an icon: an image vector (ListStyle) draws itself, so it is its own painter. */
        @JvmStatic
        fun painterOf(icon: Any?, composer: Composer): Any? = icon
    }
}
