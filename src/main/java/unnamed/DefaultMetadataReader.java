package unnamed;

/**
 * Shared single instance. Adds nothing to MetadataReader.
 */
public final class DefaultMetadataReader extends MetadataReader {
    public static final DefaultMetadataReader INSTANCE = new DefaultMetadataReader();
}
