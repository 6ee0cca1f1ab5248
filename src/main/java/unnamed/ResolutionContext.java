package unnamed;

/**
 * What a ScopedLookup resolves a name with: the resolver that finds the declared or inherited
 * members of that name, and resolveFor, which hands back the result for the name.
 */
public interface ResolutionContext {
    ScopeResolver getResolver();

    Object resolveFor(EnumBase name, Object resolved);
}
