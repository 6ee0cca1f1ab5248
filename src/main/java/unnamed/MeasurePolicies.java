/*
 * Factory methods for BoxMeasurePolicy. Each of the three returns a new policy built from the
 * alignment and the propagateMinConstraints flag; they differ only in their parameter and return
 * types.
 */
package unnamed;

/** Box layouts: the policy for an alignment. */
public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    public static MeasurePolicy createBoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * The same kind of policy, typed as IntrinsicMeasurePolicy for callers that need intrinsic
     * measurement.
     */
    public static IntrinsicMeasurePolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
    /** Same as createBoxMeasurePolicy. */
    public static MeasurePolicy createPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return createBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
