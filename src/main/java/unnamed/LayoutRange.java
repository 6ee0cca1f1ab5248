package unnamed;

/** The layout result of a text field's text. */
public final class LayoutRange {
    public final TextLayoutResult layoutResult;

    public LayoutRange(TextLayoutResult layoutResult) {
        this.layoutResult = layoutResult;
    }
}
