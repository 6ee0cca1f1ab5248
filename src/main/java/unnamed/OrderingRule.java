package unnamed;

/**
 * How elements without a defined order are placed: first or last.
 */
public enum OrderingRule {
    FIRST,
    LAST
}
