package unnamed;

/** The metadata of an item's content: its kind. */
public final class ContentMetadata {
    public final String kind;

    public ContentMetadata(String kind) {
        this.kind = kind;
    }
}
