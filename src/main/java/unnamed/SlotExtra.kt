package unnamed

// Extra slots recorded for a group.
class SlotExtra(@JvmField val count: Int)
