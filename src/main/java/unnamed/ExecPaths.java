package unnamed;

import java.nio.file.Path;
import java.nio.file.Paths;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The executable the process runs (through /proc/self/exe) and its directory, found once. */
public final class ExecPaths {
    public static final Lazy<Path> lazyExecDir = LazyKt.lazy(() -> getExecutable().getParent());

    private ExecPaths() {
    }

    public static Path getExecutable() {
        Path link = Paths.get("/proc/self/exe");
        try {
            return link.toRealPath();
        } catch (Exception e) {
            return link;
        }
    }
}
