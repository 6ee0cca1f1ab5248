package unnamed;

/** The style of a paragraph: alignment, direction, line height and indent. */
public final class ParagraphStyle implements StyleHolder {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
    }
}
