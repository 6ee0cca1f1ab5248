/*
 * Resolves a context to the base type of its scope marked as nullable, and goes to
 * ErrorReporter2.reportNull(50) if that result is null.
 */
package unnamed;

public final class ResolvedTypeFactory extends ResolverBase {
    @Override
    public final ProviderValue resolve(ResolveContext resolveContext) {
        resolveContext.getClass();
        AnnotatedTypeBase typeInfo = resolveContext.getScope().getBaseType().withNullability(true);
        if (typeInfo != null) {
            return typeInfo;
        }
        ErrorReporter2.reportNull(50);
        throw null;
    }

    public ResolvedTypeFactory(Object obj) {
        super(obj);
    }
}
