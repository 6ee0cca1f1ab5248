package unnamed;

/** The result of laying out a text: the input it was laid out from. */
public final class TextLayoutSource {
    public final Input input;

    public TextLayoutSource(AnnotatedText text) {
        this.input = new Input(text);
    }

    /** What a text layout was made from. */
    public static final class Input {
        public final AnnotatedText text;

        public Input(AnnotatedText text) {
            this.text = text;
        }
    }
}
