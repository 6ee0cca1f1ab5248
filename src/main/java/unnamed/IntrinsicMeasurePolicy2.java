package unnamed;

/** A modifier node that measures the one child it wraps and places it. */
public interface IntrinsicMeasurePolicy2 {
    boolean usesParentConstraints();

    MeasureResult measure(MeasureScope2 measureScope, ChildMeasurable measurable, long constraints);
}
