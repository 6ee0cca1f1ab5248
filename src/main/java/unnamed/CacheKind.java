package unnamed;

/** Audio container of a cached file, recognised from its first bytes; sent between processes by name. */
public enum CacheKind {
    UNKNOWN,
    Mp3,
    Ogg,
    Wav,
    Mp4,
    Flac,
    Amr;

    /** The name the media checks use for a file of no supported container. */
    public static final CacheKind Unsupported = UNKNOWN;
}
