package unnamed

// Where something is placed relative to a target.
enum class Anchor { BEFORE, ON, AFTER }
