package unnamed;

/** The flags of a phone or tablet. */
public final class DefaultPlatformFlags {
    public static final PlatformFlags MOBILE = new PlatformFlags(true, false);

    private DefaultPlatformFlags() {
    }
}
