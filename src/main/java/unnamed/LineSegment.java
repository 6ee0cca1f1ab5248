package unnamed;

/** One selectable text in a selection: its id, the raw handle offsets in it and its layout. */
public final class LineSegment {
    public final long selectableId;
    public final int startOffset;
    public final int endOffset;
    public final TextLayoutSource layoutResult;

    public LineSegment(long selectableId, int startOffset, int endOffset, TextLayoutSource layoutResult) {
        this.selectableId = selectableId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.layoutResult = layoutResult;
    }

    public final String text() {
        return this.layoutResult.input.text.text;
    }

    /** The selection anchor at offset in this text (left-to-right text: direction 0). */
    public final SelectionAnchor point(int offset) {
        return new SelectionAnchor(directionAt(offset), offset, this.selectableId);
    }

    /** 1 where the character at offset is right-to-left, 0 otherwise. */
    public final int directionAt(int offset) {
        String text = text();
        if (text.isEmpty()) {
            return 0;
        }
        int index = Math.max(0, Math.min(offset, text.length() - 1));
        byte dir = Character.getDirectionality(text.charAt(index));
        return dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                ? 1 : 0;
    }
}
