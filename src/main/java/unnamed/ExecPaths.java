package unnamed;

public final class ExecPaths {
}
