package unnamed;

/** A layout result: its paragraphs. */
public final class Entry4 {
    public final Object paragraphs;

    public Entry4(Object paragraphs) {
        this.paragraphs = paragraphs;
    }
}
