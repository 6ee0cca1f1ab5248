package unnamed;

import java.nio.file.Path;

/** Path steps named by hidden strings. */
public final class MetadataReader {
    private MetadataReader() {
    }

    /** path resolved against the hidden name childKey (nameKey names the path for the null check). */
    public static Path resolveEncoded(long childKey, long nameKey, Path path) {
        if (path == null) {
            throw new NullPointerException(StringDecoder.decodeString(nameKey));
        }
        return path.resolve(StringDecoder.decodeString(childKey));
    }

    /**
     * The type a type parameter's explicit default stands for. Types here carry no captured
     * parts, so a type is its own approximation.
     */
    public static TypeRef getApproximatedType(AnnotatedTypeBase type) {
        return type;
    }
}
