package unnamed;

/**
 * Constant order fixes ordinal(): BEGINNING 0, MIDDLE 1, AFTER_DOT 2.
 */
public enum TokenPosition {
    BEGINNING,
    MIDDLE,
    AFTER_DOT;

    TokenPosition() {}
}
