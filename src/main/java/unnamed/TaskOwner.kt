package unnamed

// Owns the tasks of one combine round.
interface TaskOwner {
    val round: Any?
}
