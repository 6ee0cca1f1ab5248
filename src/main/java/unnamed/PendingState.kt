package unnamed

// The state of a container that still waits for pointer input to start.
interface PendingState
