/*
 * Holds a logger tag and the SQLite journal, shared-memory and write-ahead sidecar file suffixes.
 */
package unnamed;

public abstract class DatabaseSuffixes {
    public static final String DB_PATH_HELPER_NAME = WorkLogger.tagWithPrefix("WrkDbPathHelper");
    public static final String[] SIDECAR_SUFFIXES = {
            "-journal",
            "-shm",
            "-wal"
    };
}
