package unnamed;

import java.util.List;

/** Measures the children of a layout node and lays them out. */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope2 scope, List measurables, long constraints);
}
