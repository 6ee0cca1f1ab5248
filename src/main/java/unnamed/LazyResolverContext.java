package unnamed;

/**
 * The context Java declarations are resolved in: the shared components (sourceState, a
 * ResolverContext) and the type resolver session of this scope.
 */
public final class LazyResolverContext {
    public final Object sourceState;
    public final Object session;

    public LazyResolverContext(Object sourceState, Object session) {
        this.sourceState = sourceState;
        this.session = session;
    }
}
