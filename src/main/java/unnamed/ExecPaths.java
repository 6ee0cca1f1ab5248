package unnamed;

import java.nio.file.Path;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The directory the module's data lives under in the process it runs in (the process's app files
 * directory) and its parent, found once.
 */
public final class ExecPaths {
    public static final Lazy<Path> lazyExecDir = LazyKt.lazy(() -> getExecutable().getParent());

    private ExecPaths() {
    }

    public static Path getExecutable() {
        return StoragePaths.root();
    }
}
