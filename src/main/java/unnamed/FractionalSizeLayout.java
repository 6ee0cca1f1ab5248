package unnamed;

public final class FractionalSizeLayout extends AlignmentNode implements Density {
  public Orientation orientation;

  public float fraction;

  /**
   * A bounded width (unless Vertical) becomes fixed: round(maxWidth * fraction), clamped to
   * [minWidth, maxWidth]. With max 300, fraction 0.5 and min 200, the width is 200. Height works
   * the same unless Horizontal. Unbounded axes pass through unchanged.
   */
  @Override
  public final LayoutResult measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
    int minWidth;
    int maxWidth;
    if (ConstraintsOps.hasBoundedWidth(constraints) && orientation != Orientation.Vertical) {
      // Fixed width: the fraction of the max width, kept within the constraints.
      int width = Math.round(ConstraintsOps.maxWidth(constraints) * fraction);
      int lowerBound = ConstraintsOps.minWidth(constraints);
      minWidth = ConstraintsOps.maxWidth(constraints);
      if (width < lowerBound) {
        width = lowerBound;
      }
      if (width <= minWidth) {
        minWidth = width;
      }
      maxWidth = minWidth;
    } else {
      minWidth = ConstraintsOps.minWidth(constraints);
      maxWidth = ConstraintsOps.maxWidth(constraints);
    }
    int minHeight;
    int maxHeight;
    if (ConstraintsOps.hasBoundedHeight(constraints) && orientation != Orientation.Horizontal) {
      int height = Math.round(ConstraintsOps.maxHeight(constraints) * fraction);
      int lowerBound = ConstraintsOps.minHeight(constraints);
      minHeight = ConstraintsOps.maxHeight(constraints);
      if (height < lowerBound) {
        height = lowerBound;
      }
      if (height <= minHeight) {
        minHeight = height;
      }
      maxHeight = minHeight;
    } else {
      minHeight = ConstraintsOps.minHeight(constraints);
      maxHeight = ConstraintsOps.maxHeight(constraints);
    }
    MeasuredChild placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
    int width = placeable.width;
    int height = placeable.height;
    PlaceAction placement = new PlaceAction(placeable, 0);
    // The layout takes the child's measured size as its own.
    return scope.layout(width, height, EmptyMapHolder.INSTANCE, placement);
  }
}
