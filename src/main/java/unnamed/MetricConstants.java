package unnamed;

public final class MetricConstants {
}
