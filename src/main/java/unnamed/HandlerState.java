package unnamed;

/** Whether an ActivityKeyHandler may still install its back callback. */
public enum HandlerState {
    ATTACHED,
    DETACHED
}
