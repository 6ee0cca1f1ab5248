package unnamed;

/**
 * A type argument: a type with a variance, or a star.
 */
public interface TypeArgument {
    ProviderValue getType();

    default Variance getProjectionKind() {
        return Variance.INVARIANT;
    }

    default boolean isStarProjection() {
        return false;
    }
}
