package unnamed;

/** The app's feature bits (none are set by default). Reading flags loads the class. */
public final class FeatureFlags {
    public static int flags;

    private FeatureFlags() {
    }
}
