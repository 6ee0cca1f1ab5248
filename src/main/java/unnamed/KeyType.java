package unnamed;

/**
 * A key object handed through composables to identify what they belong to (an interaction
 * source, a view model, a palette).
 */
public interface KeyType {
}
