package unnamed;

/** One laid-out paragraph: its text and line layout. */
public final class ParagraphBox {
    public final String text;
    public final LineLayout lineLayout;

    public ParagraphBox(String text, LineLayout lineLayout) {
        this.text = text;
        this.lineLayout = lineLayout;
    }
}
