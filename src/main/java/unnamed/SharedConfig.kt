package unnamed

// Configuration shared by every page, assigned once at start.
class SharedConfig(@JvmField val values: Map<String, Any?>)
