/*
 * Three bound kinds: flexible lower, flexible upper and inflexible.
 */
package unnamed;

public enum TypeBoundKind {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE
}
