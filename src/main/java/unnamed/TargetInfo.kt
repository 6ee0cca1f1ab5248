package unnamed

// The record kept in a group's first slot that names the target it belongs to.
class TargetInfo(@JvmField val target: NodeTarget)
