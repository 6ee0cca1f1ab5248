package unnamed

// How leftover space is split; the code picks the rule.
data class AlignmentRule(@JvmField val code: Int)
