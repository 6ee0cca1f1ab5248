package unnamed;

/** Where a source's task stands: loading, loaded, failed or disposed. */
public enum LoadState {
    LOADING,
    LOADED,
    FAILED,
    DISPOSED
}
