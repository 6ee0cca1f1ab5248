package unnamed;

/**
 * Chooses the platform flag set; INSTANCE is the shared provider.
 */
public final class PlatformFlagsProvider {
    public static final PlatformFlagsProvider INSTANCE = new PlatformFlagsProvider();

    private PlatformFlagsProvider() {
    }
}
