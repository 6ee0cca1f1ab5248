package unnamed;

/** Holds the process-wide FeatureToggles store. */
public final class FeatureToggleHolder {
    public static final FeatureToggles INSTANCE = new FeatureToggles();

    private FeatureToggleHolder() {
    }
}
