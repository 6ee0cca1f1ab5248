package unnamed;

import java.util.List;

/**
 * A type parameter of a class or callable.
 */
public interface TypeParameter extends Classifier {
    int getIndex();

    /** The class or callable declaring this parameter. */
    Declaration getContainer();

    /** The container when it is a class or function with type parameters, else null. */
    default TypeConstructor getConstructor() {
        Declaration container = getContainer();
        return container instanceof TypeConstructor ? (TypeConstructor) container : null;
    }

    /** The type constructor of this parameter's type. */
    default ViewTree getTypeArgument() {
        return getTypeKey();
    }

    /** The upper bounds (ProviderValue elements). */
    List getUpperBounds();
}
