package unnamed

// A job state that is not final yet.
interface Incomplete {
    val isActive: Boolean
}
