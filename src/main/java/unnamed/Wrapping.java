package unnamed;

/**
 * Wraps a value into another representation.
 */
public interface Wrapping {
}
