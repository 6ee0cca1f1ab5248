package unnamed;

/** The result of laying out a text: the input it was laid out from. */
public final class TextLayoutSource {
    public final Input input;
    /** The laid-out range this layout covers, once laid out. */
    public LayoutRange range;

    public TextLayoutSource(AnnotatedText text) {
        this.input = new Input(text);
    }

    public final LayoutRange getRange() {
        return this.range;
    }

    /** What a text layout was made from. */
    public static final class Input {
        public final AnnotatedText text;

        public Input(AnnotatedText text) {
            this.text = text;
        }
    }
}
