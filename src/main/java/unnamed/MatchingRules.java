package unnamed;

/**
 * When two types count as the same while two callables are compared: equal types always, and
 * with the flag set also types whose owners are the two callables being matched.
 */
public final class MatchingRules {
    public final CallableNode first;
    public final CallableNode second;
    public final boolean sameSource;

    public MatchingRules(CallableNode first, CallableNode second, boolean sameSource) {
        this.first = first;
        this.second = second;
        this.sameSource = sameSource;
    }

    public final boolean equivalent(Object a, Object b) {
        if (ObjectUtils.areEqual(a, b)) {
            return true;
        }
        return sameSource && (a == first && b == second || a == second && b == first);
    }
}
