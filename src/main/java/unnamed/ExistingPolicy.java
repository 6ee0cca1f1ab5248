package unnamed;

/** What unique work does when work of the same name exists. */
public enum ExistingPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
