package unnamed;

/** A laid-out text: the layout and its size (width in the high 32 bits, height in the low). */
public final class TextLayoutResult {
    public final TextLayout layout;
    public final long packed;

    public TextLayoutResult(TextLayout layout, long packed) {
        this.layout = layout;
        this.packed = packed;
    }

    /** The direction of the paragraph holding the character at offset. */
    public final int getParagraphDirection(int offset) {
        return layout.getParagraphDirection(offset);
    }

    /** The direction of the bidi run holding the character at offset. */
    public final int getBidiRunDirection(int offset) {
        return layout.getBidiRunDirection(offset);
    }
}
