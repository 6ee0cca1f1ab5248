package unnamed;

import java.util.List;

/**
 * A type parameter of a class or callable.
 */
public interface TypeParameter extends Classifier {
    int getIndex();

    /** The upper bounds (ProviderValue elements). */
    List getUpperBounds();
}
