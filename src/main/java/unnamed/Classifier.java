package unnamed;

/**
 * A declaration that types are built from: a class or a type parameter.
 */
public interface Classifier {
    /** The constructor of the types built from this classifier. */
    ViewTree getTypeKey();
}
