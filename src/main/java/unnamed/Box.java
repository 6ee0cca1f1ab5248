package unnamed;

/** A paragraph inside a multi-paragraph layout: the characters and lines it covers. */
public final class Box {
    public final ParagraphBox rectangle;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;

    public Box(ParagraphBox rectangle, int startIndex, int endIndex, int startLineIndex) {
        this.rectangle = rectangle;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
    }

    /** index in the whole text as an index in this paragraph. */
    public final int getLine(int index) {
        return Math.max(0, Math.min(index, this.endIndex) - this.startIndex);
    }
}
