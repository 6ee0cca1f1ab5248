package unnamed

// How a type is used where it is resolved.
enum class PathKind { COMMON, SUPERTYPE }
