/*
 * Shared arrangement instances. START and start are the same zero-gap spec mirrored in
 * right-to-left layouts, and TOP is its unmirrored twin. arrangement passes its arguments to
 * Memoizer.remember.
 */
package unnamed;

/** The standard arrangements and the remembered row measure policy. */
public final class Arrangements {
    public static final ArrangementSpec START = new ArrangementSpec(0f, true, new SpacingAlignment(4));
    public static final ArrangementSpec TOP = new ArrangementSpec(0f, false, new SpacingAlignment(4));
    public static final ArrangementSpec start = START;
    public static final SpaceBetween SPACE_BETWEEN = new SpaceBetween();

    private Arrangements() {
    }

    public static RowMeasurePolicy arrangement(HorizontalArrangement arrangement, VerticalAlignment alignment,
            Composer composer, int flags) {
        return Memoizer.remember(arrangement, alignment, composer, flags);
    }
}
