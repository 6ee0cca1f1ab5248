package unnamed

// Which sites a pack serves.
enum class PackType { ALL, FIRST, SECOND }
