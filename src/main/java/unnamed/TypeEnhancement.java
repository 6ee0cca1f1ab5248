package unnamed;

/**
 * A type that carries an enhanced form (from nullability annotations) next to its origin.
 */
public interface TypeEnhancement {
    TypeRef getOrigin();

    ProviderValue getDelegate();
}
