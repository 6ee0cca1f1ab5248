package unnamed

// The two ways the content list can be shown.
enum class DisplayMode { PRIMARY, SECONDARY }
