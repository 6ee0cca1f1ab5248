package unnamed;

/** The flags of a TV (leanback) device. */
public final class TvPlatformFlags {
    public static final PlatformFlags DEFAULT = new PlatformFlags(false, true);

    private TvPlatformFlags() {
    }
}
