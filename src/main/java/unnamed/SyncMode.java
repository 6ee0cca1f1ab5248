package unnamed;

/**
 * NONE: a lazy value without locking. PRIMARY / SECONDARY: whether the calling process is the
 * app's main process or another one of its processes.
 */
public enum SyncMode {
    NONE,
    PRIMARY,
    SECONDARY
}
