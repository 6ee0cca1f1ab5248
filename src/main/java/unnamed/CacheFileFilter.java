package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;

/** Which entries of the cache directory the trim considers: files and folders, not links. */
public final class CacheFileFilter implements Transform {
    public static final CacheFileFilter INSTANCE = new CacheFileFilter();

    @Override
    public Object invoke(Object value) {
        Path path = (Path) value;
        return !Files.isSymbolicLink(path) && (Files.isRegularFile(path) || Files.isDirectory(path));
    }
}
