package unnamed;

/**
 * Marks a type that carries annotations.
 */
public interface AnnotatedMarker {
}
