package unnamed;

import java.util.List;

/**
 * A class (or type alias) with type parameters; getParameters() gives its type constructor.
 */
public interface ClassConstructor extends TypeConstructor {
    Parameters getParameters();

    /** The type constructor of the class: its type parameters in order. */
    interface Parameters {
        List getTypeParameters();
    }
}
