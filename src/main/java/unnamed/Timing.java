package unnamed;

import kotlin.jvm.functions.Function2;

/** Building selections from a selection layout and snapping handles to boundaries. */
public final class Timing {
    private Timing() {
    }

    /**
     * The selection whose ends are snapped to the boundaries around the raw handle offsets: the
     * start to the start of its range and the end to the end of its (swapped when crossed).
     */
    public static Selection2 createSelection(SelectionLayout layout, Function2<LineSegment, Integer, Long> boundary) {
        boolean crossed = layout.handleMode() == HandleMode.CROSSED;
        LineSegment startLine = layout.startLine();
        LineSegment endLine = layout.endLine();
        long startRange = boundary.invoke(startLine, startLine.startOffset);
        long endRange = boundary.invoke(endLine, endLine.endOffset);
        int start = crossed ? TextBoundaries.end(startRange) : TextBoundaries.start(startRange);
        int end = crossed ? TextBoundaries.start(endRange) : TextBoundaries.end(endRange);
        return new Selection2(startLine.point(start), endLine.point(end), crossed);
    }

    /** The anchor of the moving handle: where it now is in segment. */
    public static SelectionAnchor movePoint(SelectionLayout layout, LineSegment segment, SelectionAnchor previous) {
        int offset = layout.isForward() ? segment.startOffset : segment.endOffset;
        if (previous != null && previous.selectableId == segment.selectableId && previous.offset == offset) {
            return previous;
        }
        return segment.point(offset);
    }

    /** anchor moved to offset in segment. */
    public static SelectionAnchor createPoint(SelectionAnchor anchor, LineSegment segment, int offset) {
        return new SelectionAnchor(segment.directionAt(offset), offset, anchor.selectableId);
    }

    /** The member scope of an intersection type: the members of all its component types. */
    public static Scope create(String debugName, java.util.Collection types) {
        return new IntersectionScope(debugName, types);
    }

    public static final class IntersectionScope implements Scope {
        public final String debugName;
        public final java.util.Collection types;

        public IntersectionScope(String debugName, java.util.Collection types) {
            this.debugName = debugName;
            this.types = types;
        }

        @Override
        public String toString() {
            return debugName;
        }
    }

    // The text colours of download rows (packed colours): title, secondary text, timestamps and
    // the accent of a retry entry.
    public static long currentTimeMillis(Composer composer) {
        return Palettes.DEFAULT.titleColor;
    }

    public static long elapsedSince(Composer composer) {
        return Palettes.DEFAULT.textColor;
    }

    public static long timestampOf(Composer composer) {
        return Palettes.DEFAULT.textColor;
    }

    public static long nowNanos(Composer composer) {
        return Palettes.DEFAULT.iconColor;
    }

    // Text colours of the remaining screens (packed colours).
    public static long titleColor(Composer composer) {
        return Palettes.DEFAULT.titleColor;
    }

    public static long currentTime(Composer composer) {
        return Palettes.DEFAULT.titleColor;
    }

    public static long secondaryColor(Composer composer) {
        return Palettes.DEFAULT.textColor;
    }

    public static long lastUpdate(Composer composer) {
        return Palettes.DEFAULT.textColor;
    }

    public static long frameTime(Composer composer) {
        return Palettes.DEFAULT.textColor;
    }

    public static long highlight(Composer composer) {
        return Palettes.DEFAULT.iconColor;
    }

    public static long warning(Composer composer) {
        return ColorConstants.ofArgb(0xFFB3261E);
    }

    public static long warningColor(Composer composer) {
        return warning(composer);
    }

    public static long ascent(Composer composer) {
        return Palettes.DEFAULT.subtitleColor;
    }

    public static long descent(Composer composer) {
        return Palettes.DEFAULT.textColor;
    }

    public static long leading(Composer composer) {
        return Palettes.DEFAULT.iconColor;
    }
}
