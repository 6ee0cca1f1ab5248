package unnamed;

import java.util.List;

/**
 * Replaces the types of the given type parameters (by their type constructors) by star
 * projections.
 */
public final class StarSubstitution implements TypeSystemContext {
    public final int kind;
    public final List constructors;

    public StarSubstitution(int kind, List constructors) {
        this.kind = kind;
        this.constructors = constructors;
    }

    @Override
    public Object lookupSubstitution(ProviderValue type) {
        ViewTree constructor = type.getConstructor();
        if (constructors.contains(constructor) && constructor.getRoot() instanceof TypeParameter) {
            return new DefaultTypeProjection((TypeParameter) constructor.getRoot());
        }
        return null;
    }
}
