package unnamed

// Every display mode in declaration order.
object DisplayModeEntries {
    @JvmField
    val ENTRIES: List<DisplayMode> = DisplayMode.entries.toList()
}
