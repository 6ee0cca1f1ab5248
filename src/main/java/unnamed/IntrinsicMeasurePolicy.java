package unnamed;

import java.util.List;

/** A measure policy that also answers intrinsic size questions. */
public interface IntrinsicMeasurePolicy extends MeasurePolicy {
    int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height);

    int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width);
}
