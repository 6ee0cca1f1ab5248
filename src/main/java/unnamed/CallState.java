package unnamed;

/** Where a bridged callback call stands. */
public enum CallState {
    Pending,
    Running,
    Completed,
    Failed;
}
