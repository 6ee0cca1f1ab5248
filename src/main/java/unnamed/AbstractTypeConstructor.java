package unnamed;

import java.util.List;

/**
 * A function with type parameters.
 */
public interface AbstractTypeConstructor extends TypeConstructor {
    List getTypeParameters();
}
