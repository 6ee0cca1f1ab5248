/*
 * Computes a Selection2 from a SelectionLayout according to a mode fixed at construction. Mode 0
 * spans from the start line's start offset to the end line's end offset. Modes 1 and 2 delegate to
 * Timing.createSelection with different tags. Any other mode moves one handle of the previous
 * selection; when the result is collapsed or spans only a line break, it snaps the moved handle to
 * an offset within the current segment chosen by TextBoundaries.
 */
package unnamed;

public final class TextRangeResolver {
    public static final int CROSSED_MODE = 0;
    public final int mode;

    public TextRangeResolver(int mode) {
        this.mode = mode;
    }

    public final Selection2 resolve(SelectionLayout layout) {
        Selection2 selection;
        switch (this.mode) {
            case CROSSED_MODE:
                // The crossed flag is true only when the layout's handle mode is CROSSED.
                Selection2 selection1 = new Selection2(layout.startLine().point(layout.startLine().startOffset), layout.endLine().point(layout.endLine().endOffset), layout.handleMode() == HandleMode.CROSSED);
                return selection1;
            case 1:
                Selection2 selection2 = Timing.createSelection(layout, Codecs.tagNineteen);
                return selection2;
            case 2:
                Selection2 selection3 = Timing.createSelection(layout, ArrangementKind.tagFourteen);
                return selection3;
            default:
                Selection2 prev = layout.previousSelection();
                // With no previous selection to adjust, the default mode behaves exactly like mode
                // 1.
                if (prev == null) {
                    selection = Timing.createSelection(layout, Codecs.tagNineteen);
                } else {
                    SelectionAnchor prevEnd = prev.end;
                    SelectionAnchor resolvedStart = prev.start;
                    SelectionAnchor targetPoint;
                    SelectionAnchor resolvedEnd;
                    if (layout.isForward()) {
                        // the start point moves, so the old start becomes the point to compare against
                        targetPoint = Timing.movePoint(layout, layout.startLine(), resolvedStart);
                        resolvedEnd = prevEnd;
                        prevEnd = resolvedStart;
                        resolvedStart = targetPoint;
                    } else {
                        // Moving backward moves the end handle, so the new end is compared against
                        // the old end.
                        resolvedEnd = Timing.movePoint(layout, layout.endLine(), prevEnd);
                        targetPoint = resolvedEnd;
                    }
                    // If the moved handle landed where it already was, the previous selection is
                    // returned unchanged.
                    if (!ObjectUtils.areEqual(targetPoint, prevEnd)) {
                        // The handles count as crossed in CROSSED mode, or in COLLAPSED mode when
                        // start lies after end. For example, COLLAPSED with start offset 7 and end
                        // offset 3 gives crossed = true.
                        boolean crossed = layout.handleMode() == HandleMode.CROSSED
                                || layout.handleMode() == HandleMode.COLLAPSED
                                && resolvedStart.offset > resolvedEnd.offset;
                        Selection2 candidate = new Selection2(resolvedStart, resolvedEnd, crossed);
                        boolean startAtLineEnd;
                        // On one line, snapping is needed only when the selection is empty, with
                        // equal start and end offsets.
                        if (candidate.start.line == candidate.end.line) {
                            startAtLineEnd = candidate.start.offset == candidate.end.offset;
                        } else {
                            // Across lines, the candidate is treated like an empty one only if the
                            // later handle sits at offset 0 and the earlier one at the end of the
                            // text. For example, uncrossed, with the end at offset 0 and the start
                            // at offset 10 of a 10-character text.
                            SelectionAnchor checkPoint = candidate.handlesCrossed ? candidate.start : candidate.end;
                            if (checkPoint.offset == 0) {
                                SelectionAnchor checkEndPoint = candidate.handlesCrossed ? candidate.end : candidate.start;
                                if (layout.textModel().layoutResult.input.text.text.length() == checkEndPoint.offset) {
                                    var ref = new FlagState();
                                    ref.value = true;
                                    // The flag starts true and is passed inside the command added
                                    // to the layout. Whatever value it holds after addCommand
                                    // decides whether snapping happens.
                                    layout.addCommand(new KeyCodeEntry(21, ref));
                                    startAtLineEnd = ref.value;
                                } else {
                                    startAtLineEnd = false;
                                }
                            } else {
                                startAtLineEnd = false;
                            }
                        }
                        if (startAtLineEnd) {
                            String currentLineText = layout.currentSegment().layoutResult.input.text.text;
                            // Snapping applies only at depth 1 or less, with a previous selection,
                            // and when the current segment has text.
                            if (layout.depth() <= 1 && layout.previousSelection() != null && currentLineText.length() != 0) {
                                LineSegment segment = layout.currentSegment();
                                String segmentText = segment.layoutResult.input.text.text;
                                int offset = segment.startOffset;
                                int segmentLength = segmentText.length();
                                // At the segment's start or end the crossed flag is fixed by
                                // direction. Forward moves replace the start point and backward
                                // moves replace the end point.
                                if (offset == 0) {
                                    int boundary = TextBoundaries.findBoundary(0, segmentText);
                                    if (layout.isForward()) {
                                        candidate = Selection2.copy(candidate, Timing.createPoint(candidate.start, segment, boundary), null, true, 2);
                                    } else {
                                        candidate = Selection2.copy(candidate, null, Timing.createPoint(candidate.end, segment, boundary), false, 1);
                                    }
                                } else if (offset == segmentLength) {
                                    int offset2 = TextBoundaries.findOffset(segmentLength, segmentText);
                                    if (layout.isForward()) {
                                        candidate = Selection2.copy(candidate, Timing.createPoint(candidate.start, segment, offset2), null, false, 2);
                                    } else {
                                        candidate = Selection2.copy(candidate, null, Timing.createPoint(candidate.end, segment, offset2), true, 1);
                                    }
                                } else {
                                    Selection2 prevSelection = layout.previousSelection();
                                    boolean isCollapsed;
                                    if (prevSelection != null && prevSelection.handlesCrossed) {
                                        isCollapsed = true;
                                    } else {
                                        isCollapsed = false;
                                    }
                                    int offset3;
                                    // Inside a segment, direction XOR the previous selection's
                                    // crossed state picks the TextBoundaries helper. For example,
                                    // forward with an uncrossed previous selection gives true, so
                                    // findOffset is used.
                                    if (layout.isForward() ^ isCollapsed) {
                                        offset3 = TextBoundaries.findOffset(offset, segmentText);
                                    } else {
                                        offset3 = TextBoundaries.findBoundary(offset, segmentText);
                                    }
                                    if (layout.isForward()) {
                                        candidate = Selection2.copy(candidate, Timing.createPoint(candidate.start, segment, offset3), null, isCollapsed, 2);
                                    } else {
                                        candidate = Selection2.copy(candidate, null, Timing.createPoint(candidate.end, segment, offset3), isCollapsed, 1);
                                    }
                                }
                            }
                        }
                        selection = candidate;
                    } else {
                        selection = prev;
                    }
                }
                return selection;
        }
    }
}
