package unnamed

// Holds the constraint checks work definitions are tracked against.
class ConstraintMonitor(@JvmField val checks: List<ConstraintCheck>)
