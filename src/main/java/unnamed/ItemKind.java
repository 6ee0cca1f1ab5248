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

    /** Companion.serializer() is the shared EnumValueSerializer of this enum (TrackSettings.type). */
    public static final Companion Companion = new Companion();
}
