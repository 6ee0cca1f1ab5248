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
    EXPIRED,
    COOKIE;

    /** An entry whose speech failed is stored as rejected. */
    public static final EntryKind FAILED = REJECTED;
    /** An entry dropped unspoken (expired or cleared) is stored as expired. */
    public static final EntryKind STORABLE = EXPIRED;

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
