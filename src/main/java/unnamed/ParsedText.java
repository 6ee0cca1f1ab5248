package unnamed;

/** A text after a visual transformation (annotated) and the mapping of offsets between the two. */
public final class ParsedText {
    public final Descriptor annotated;
    public final Object offsetMapping;

    public ParsedText(Descriptor annotated, Object offsetMapping) {
        this.annotated = annotated;
        this.offsetMapping = offsetMapping;
    }
}
