package unnamed;

/** The order entry a frame's style list ends with, one per result mode. */
public enum HistoryItem {
    ZERO,
    FIRST,
    SECOND
}
