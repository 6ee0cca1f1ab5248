package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/** The directory downloaded files are kept in; names resolve to plain files inside it. */
public final class FileCache {
    public final Path directory;

    public FileCache(Path directory) {
        this.directory = directory;
    }

    /** The file for name inside the directory (created on first use); a name may not leave it. */
    public final Path resolve(String name) throws IOException {
        Files.createDirectories(directory);
        Path file = directory.resolve(name).normalize();
        if (!file.getParent().equals(directory.normalize())) {
            throw new IOException("not a plain file name: " + name);
        }
        return file;
    }

    /** Deletes every file kept. */
    public final void clear() throws IOException {
        if (!Files.isDirectory(directory)) {
            return;
        }
        try (Stream<Path> files = Files.list(directory)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.deleteIfExists(file);
            }
        }
    }
}
