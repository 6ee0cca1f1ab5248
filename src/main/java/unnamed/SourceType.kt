package unnamed

// Where a pack comes from.
enum class SourceType { LOCAL, REMOTE }
