package unnamed;

/** A modifier element that measures the content it wraps and lays it out. */
public interface LayoutModifier extends Modifier {
    MeasureResult measure(MeasureScope2 scope, ChildMeasurable measurable, long constraints);
}
