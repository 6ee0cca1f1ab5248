package unnamed;

// Where a voice lookup's answer came from.
public enum ItemStatus {
    FRESH,
    CACHED,
    STALE,
    // Read back from a reply that named no known origin.
    UNKNOWN
}
