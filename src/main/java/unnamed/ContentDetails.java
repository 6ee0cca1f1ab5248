package unnamed;

/** The details of an item: its content metadata and its label (either may be null). */
public final class ContentDetails {
    public final ContentMetadata metadata;
    public final String label;

    public ContentDetails(ContentMetadata metadata, String label) {
        this.metadata = metadata;
        this.label = label;
    }
}
