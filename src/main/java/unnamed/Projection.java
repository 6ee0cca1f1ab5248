package unnamed;

/**
 * Applies a substitution to types in a given variance position.
 */
public final class Projection {
    public final TypeSystemContext context;

    public Projection(TypeSystemContext context) {
        this.context = context;
    }

    /** The replacement the substitution gives for type, or type itself. */
    public ProviderValue project(ProviderValue type, Variance variance) {
        Object replacement = context.lookupSubstitution(type);
        if (replacement instanceof TypeArgument) {
            return ((TypeArgument) replacement).getType();
        }
        return replacement instanceof ProviderValue ? (ProviderValue) replacement : type;
    }
}
