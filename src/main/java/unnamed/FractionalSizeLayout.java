/*
 * Sizes its child to a fraction of the available space on the axes its orientation allows, and
 * reports the child's measured size as its own. Each axis that is bounded and not excluded gets a
 * fixed size; any other axis passes the incoming limits through unchanged.
 */
package unnamed;

public final class FractionalSizeLayout implements LayoutModifier {
  public Orientation orientation;

  public float fraction;

  @Override
  public final MeasureResult measure(MeasureScope2 scope, ChildMeasurable measurable, long constraints) {
    int minWidth;
    int maxWidth;
    if (Constraints.hasBoundedWidth(constraints) && orientation != Orientation.Vertical) {
      // Fixed width: the fraction of the max width, kept within the constraints.
      int width = Math.round(Constraints.maxWidthOf(constraints) * fraction);
      int lowerBound = Constraints.getMinWidth(constraints);
      // minWidth briefly holds the max width as an upper bound. With a max of 400 and fraction
      // 0.5, width 200 is raised to a min of 250 and then capped at 400.
      minWidth = Constraints.maxWidthOf(constraints);
      if (width < lowerBound) {
        width = lowerBound;
      }
      if (width <= minWidth) {
        minWidth = width;
      }
      maxWidth = minWidth;
    } else {
      minWidth = Constraints.getMinWidth(constraints);
      maxWidth = Constraints.maxWidthOf(constraints);
    }
    int minHeight;
    int maxHeight;
    if (Constraints.hasBoundedHeight(constraints) && orientation != Orientation.Horizontal) {
      int height = Math.round(Constraints.maxHeightOf(constraints) * fraction);
      int lowerBound = Constraints.getMinHeight(constraints);
      minHeight = Constraints.maxHeightOf(constraints);
      if (height < lowerBound) {
        height = lowerBound;
      }
      if (height <= minHeight) {
        minHeight = height;
      }
      maxHeight = minHeight;
    } else {
      minHeight = Constraints.getMinHeight(constraints);
      maxHeight = Constraints.maxHeightOf(constraints);
    }
    // Equal min and max on a fixed axis force the child to exactly that size.
    SizedRegion placeable = measurable.measure(Constraints.of(minWidth, maxWidth, minHeight, maxHeight));
    int width = placeable.maxX;
    int height = placeable.maxY;
    PlacementBlock placement = new PlacementBlock(placeable, 0);
    return scope.layout(width, height, Alignment.EMPTY_MAP, placement);
  }
}
