package unnamed;

/**
 * Marks a simple (non-flexible) type.
 */
public interface TypeMarker {
}
