package unnamed;

/**
 * The modality of a class or member: whether it can be overridden or subclassed.
 */
public enum ClassModality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
