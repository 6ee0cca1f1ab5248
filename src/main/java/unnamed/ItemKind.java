package unnamed;

/** Kind of entry reported in a TrackSettings diagnostic. */
public enum ItemKind {
    DEFAULT,
    ERROR,
    FORBIDDEN,
    ACCESS_DENIED,
    BLOCKED,
    CAPTCHA,
    TIMEOUT,
    NETWORK;
}
