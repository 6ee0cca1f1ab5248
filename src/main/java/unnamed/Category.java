package unnamed;

/**
 * Whether a checked item is present, present but unusable (ABSENT), or missing.
 */
public enum Category {
    PRESENT,
    ABSENT,
    MISSING
}
