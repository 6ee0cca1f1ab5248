package unnamed

// A token shared between pages, assigned once at start.
class SharedToken(@JvmField val id: Long)
