package unnamed;

/** How strictly a type check is run. */
public enum CheckMode {
    PRIMARY,
    SECONDARY
}
