package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A type constructor: the classifier a type is built from, its type parameters and supertypes.
 */
public interface ViewTree {
    /** The type parameters (TypeParameter elements). */
    List getParameters();

    /** The supertypes (ProviderValue elements). */
    Collection getComponentTypes();

    /** The class or type parameter behind the constructor; null for an intersection. */
    Classifier getRoot();

    /** Whether a type of this constructor can be written in source. */
    boolean isSimple();

    /** The built-in types this constructor belongs with. */
    ErrorReporter2 getScope();

    /** The classifier behind the constructor, under the name SyncPolicy asks for it by. */
    default Classifier getClassifier() {
        return getRoot();
    }

    default Classifier getDeclarationDescriptor() {
        return getRoot();
    }
}
