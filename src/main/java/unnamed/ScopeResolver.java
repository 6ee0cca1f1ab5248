package unnamed;

/**
 * Finds the members of a name for a lookup kind: the declared ones or the inherited ones.
 */
public interface ScopeResolver {
    Object resolveDeclared(EnumBase name, ScopeKind kind);

    Object resolveInherited(EnumBase name, ScopeKind kind);
}
