package unnamed

/** Something whose current state may still be pending (a PendingState, possibly inside a WrappedState). */
interface ContainerStateOwner {
    val currentState: Any?
}
