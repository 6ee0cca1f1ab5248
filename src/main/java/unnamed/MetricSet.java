package unnamed;

/** Timing defaults: how long an operation may take. */
public final class MetricSet {
    public final long timeoutMillis;

    public MetricSet(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
