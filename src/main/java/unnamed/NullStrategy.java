/*
 * Singleton type result that is never valid. Both lookups return EmptyLookup.INSTANCE, and report
 * hands the scope and invoker to that lookup's report.
 */
package unnamed;

public enum NullStrategy implements TypeResult {

    INSTANCE;

    @Override
    public final boolean isValid() {
        return false;
    }

    @Override
    public final TypeLookup findType(MemberContainer typeRef) {
        return EmptyLookup.INSTANCE;
    }

    @Override
    public final TypeLookup resolveType(MemberContainer info) {
        return EmptyLookup.INSTANCE;
    }

    @Override
    public final LookupFailure report(Scope scope, TaggedKey invoker) {
        EmptyLookup.INSTANCE.report(scope, invoker);
        throw null;
    }
}
