package unnamed;

/** The default timing: a 30 s timeout. */
public final class MetricConstants {
    public static final MetricSet defaultMetrics = new MetricSet(30_000L);

    private MetricConstants() {
    }
}
