package unnamed;

/**
 * The layout policy of a plain item container: children are measured with the container's
 * constraints and stacked at the top start corner.
 */
public final class MeasurePolicyHolder {
    public static final MeasurePolicy INSTANCE = new BoxMeasurePolicy(Alignments.TOP_START, false);

    private MeasurePolicyHolder() {
    }
}
