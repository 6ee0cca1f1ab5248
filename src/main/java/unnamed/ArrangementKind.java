package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The marker of a lazy value not computed yet (UNINITIALIZED), and the word boundary a selection
 * snaps to (tagFourteen: (selectable, offset) → packed range of the word there).
 */
public final class ArrangementKind {
    public static final ArrangementKind UNINITIALIZED = new ArrangementKind();
    public static final Function2<LineSegment, Integer, Long> tagFourteen =
            (segment, offset) -> TextBoundaries.wordAt(segment.text(), offset);

    private ArrangementKind() {
    }

    @Override
    public String toString() {
        return "UNINITIALIZED_VALUE";
    }
}
