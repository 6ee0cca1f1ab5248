package unnamed;

/**
 * Where a Java type is used, which decides how its nullability is read.
 */
public enum TypeUsage {
    COMMON,
    SUPERTYPE,
    TYPE_PARAMETER_BOUNDS
}
