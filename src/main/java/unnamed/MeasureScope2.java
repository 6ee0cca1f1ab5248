package unnamed;

import java.util.Map;

/** The scope a measure policy measures in: density, layout direction and the layout result builder. */
public interface MeasureScope2 extends IntrinsicScope {
    LayoutDirection getLayoutDirection();

    /** The result of a layout of the given size; placement (a Transform) places the children. */
    MeasureResult letterSpacing(int width, int height, Map alignmentLines, Transform placement);

    /** Same as letterSpacing, under the name modifier nodes use. */
    default MeasureResult layout(int width, int height, Map alignmentLines, Transform placement) {
        return letterSpacing(width, height, alignmentLines, placement);
    }
}
