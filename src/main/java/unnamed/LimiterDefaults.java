package unnamed;

// At most two voice file fetches run at once.
public final class LimiterDefaults {
    public static final int defaultLimit = 2;

    private LimiterDefaults() {
    }
}
