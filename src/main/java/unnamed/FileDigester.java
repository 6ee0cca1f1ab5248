package unnamed;

import java.nio.file.Path;

/** Content digests of files; null when the file cannot be read. */
public final class FileDigester {
    private FileDigester() {
    }

    public static Digest digest(Path file) {
        try {
            return Digest.of(file);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
