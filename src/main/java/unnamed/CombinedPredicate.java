package unnamed;

/**
 * A spec combined with a grant, named after the grant's scope: a grant passes when either pairing
 * (spec then grant, grant then spec) allows it.
 */
public final class CombinedPredicate implements PermissionSpec {
    public final PermissionSpec spec;
    public final String scopeName;
    public final PairChecker first;
    public final PairChecker second;

    public CombinedPredicate(PermissionSpec spec, String scopeName, PairChecker first, PairChecker second) {
        this.spec = spec;
        this.scopeName = scopeName;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean check(Grant grant) {
        return first.check(grant) || second.check(grant);
    }

    @Override
    public String toString() {
        return scopeName + ": " + spec;
    }
}
