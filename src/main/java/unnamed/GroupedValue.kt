package unnamed

// A value of a group; hasDuplicate lists the values it duplicates, or null when unknown.
class GroupedValue(@JvmField val hasDuplicate: Iterable<*>?)
