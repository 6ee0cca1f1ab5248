package unnamed

// Maps a page name to the name shown for it: enum constants by their name, anything else as text.
object NameMapper {
    @JvmStatic
    fun map(name: Any?): CharSequence = when (name) {
        is Enum<*> -> name.name
        null -> ""
        else -> name.toString()
    }
}
