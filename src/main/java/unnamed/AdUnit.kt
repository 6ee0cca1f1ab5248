package unnamed

// A rewarded ad placement.
class AdUnit(@JvmField val name: String)
