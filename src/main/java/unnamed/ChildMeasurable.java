package unnamed;

/** A child a measure policy measures: its intrinsic sizes, its parent data and measure(). */
public interface ChildMeasurable {
    SizedRegion measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    Object getParentData();
}
