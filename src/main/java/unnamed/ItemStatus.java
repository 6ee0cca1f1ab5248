package unnamed;

// Where a voice lookup's answer came from.
public enum ItemStatus {
    FRESH,
    CACHED,
    STALE
}
