package unnamed;

/**
 * Annotation reader of a type that appears in a class declaration (a superclass or interface).
 */
public interface OwnerType2 extends PathOperations {
}
