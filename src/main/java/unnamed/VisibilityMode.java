package unnamed;

/**
 * Five plain constants with no fields or methods of their own.
 */
public enum VisibilityMode {
    HIDDEN,
    VISIBLE,
    DEPRECATED_LIST_METHODS,
    NOT_CONSIDERED,
    DROP
}
