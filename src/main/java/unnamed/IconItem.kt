package unnamed

// An entry of the icon list: the icon it shows.
interface IconItem {
    val icon: Any?
}
