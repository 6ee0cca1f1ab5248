package unnamed;

/**
 * A substitution of types: the replacement for a type, or null when it is kept.
 */
public interface TypeSystemContext {
    Object lookupSubstitution(ProviderValue type);
}
