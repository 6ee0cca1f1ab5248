package unnamed

// A change of the active chapter: its index and whether it is now active.
class ChapterEvent(@JvmField val index: Int, @JvmField val active: Boolean)
