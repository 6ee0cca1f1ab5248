package unnamed;

/**
 * Kind of a class record.
 */
public enum Kind {
    DEFAULT,
    INTERFACE,
    ENUM,
    ANNOTATION,
    OBJECT
}
