package unnamed;

/**
 * NONE: no gesture reached the callback. IN_PROGRESS: the callback received the start of a
 * gesture that has not yet completed or been cancelled.
 */
public enum LifecycleStates implements CallbackState {
    NONE,
    IN_PROGRESS
}
