package unnamed;

/**
 * Why a scope is searched; a ScopedLookup searches outside any tracked scope.
 */
public enum ScopeKind {
    FOR_NON_TRACKED_SCOPE
}
