package unnamed;

/** Column layouts: the policy for a vertical arrangement and a horizontal alignment. */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static MeasurePolicy createLayout(HorizontalArrangement arrangement, HorizontalAlignment alignment,
            Composer composer, int changed) {
        return ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
