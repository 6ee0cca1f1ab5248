package unnamed;

public final class MetricSet {
}
