package unnamed;

/** A text as shown after a visual transformation, with the mapping of offsets between the two. */
public final class TransformedText {
    public final Sample text;
    public final Object offsetMapping;

    public TransformedText(Sample text, Object offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
