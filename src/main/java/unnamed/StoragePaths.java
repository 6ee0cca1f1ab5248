/*
 * Finds the running Application by reflection on ActivityThread and builds the files and cache
 * paths from it lazily, on first use, reusing them afterwards.
 */
package unnamed;

import android.app.Application;

import java.nio.file.Path;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's storage roots: its files directory (root) and its cache directory, found once. */
public final class StoragePaths {
    public static final Lazy<Path> rootLazy = LazyKt.lazy(() -> application().getFilesDir().toPath());
    public static final Lazy<Path> cacheDir = LazyKt.lazy(() -> application().getCacheDir().toPath());

    private StoragePaths() {
    }

    public static Path root() {
        return rootLazy.getValue();
    }

    static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure surfaces as an unchecked IllegalStateException that holds the
            // cause.
            throw new IllegalStateException(e);
        }
    }
}
