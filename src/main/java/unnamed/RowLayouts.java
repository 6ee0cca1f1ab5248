/*
 * Keeps one row measure policy per call site in the composer's remembered slot and builds a new
 * one only when the arrangement or alignment changed or the slot is still empty.
 */
package unnamed;

/** The measure policy of a Row, remembered per arrangement and alignment. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static MeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            Composer composer, int changed) {
        // The non-short-circuit | runs changed for both arguments on every call, even when the
        // first already differs.
        boolean invalid = composer.changed(arrangement) | composer.changed(alignment);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.EMPTY) {
            value = new RowMeasurePolicy(arrangement, alignment);
            composer.updateRememberedValue(value);
        }
        return (MeasurePolicy) value;
    }

    public static MeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
