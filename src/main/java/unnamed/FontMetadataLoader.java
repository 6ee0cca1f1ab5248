package unnamed;

public final class FontMetadataLoader {
}
