/*
 * Exposes one shared instance through INSTANCE and declares no other members.
 */
package unnamed;

/**
 * Shared single instance.
 */
public final class DefaultMetadataReader {
    public static final DefaultMetadataReader INSTANCE = new DefaultMetadataReader();
}
