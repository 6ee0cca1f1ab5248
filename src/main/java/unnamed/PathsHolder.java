package unnamed;

import java.nio.file.Path;

import kotlin.Lazy;

/** The app's cache directory, found once. */
public final class PathsHolder {
    public static final Lazy<Path> lazyCachePath = StoragePaths.cacheDir;

    private PathsHolder() {
    }
}
