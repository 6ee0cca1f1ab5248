package unnamed;

/** Whether a node is attached to its holder; Uninitialized until the first attach. */
public enum AttachState {
    Uninitialized,
    Attached,
    Detached
}
