package unnamed;

/**
 * Kind or status of a queued, cached or stored entry.
 */
public enum EntryKind {
    DEFAULT,
    FRESH,
    QUEUED,
    ACTIVE,
    ACCEPTED,
    REJECTED,
    FAILED,
    EXPIRED,
    STORABLE,
    COOKIE;

    /**
     * The constant named by name (case-insensitive), or DEFAULT.
     */
    public static EntryKind of(String name) {
        if (name != null) {
            for (EntryKind kind : values()) {
                if (kind.name().equalsIgnoreCase(name)) {
                    return kind;
                }
            }
        }
        return DEFAULT;
    }
}
