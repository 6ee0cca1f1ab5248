package unnamed;

/**
 * Checks whether one callable can override another under some matching rules. The result is 1
 * (overridable) when both have the same name and either live in different owners or the rules
 * let one owner stand for the other; 0 otherwise.
 */
public final class OverrideChecker {
    public final MatchingRules rules;

    public OverrideChecker(MatchingRules rules) {
        this.rules = rules;
    }

    public final Outcome check(CallableNode superMember, CallableNode subMember, Object subClass, boolean checkReturnType) {
        boolean sameName = ObjectUtils.areEqual(superMember.getName(), subMember.getName());
        boolean sameOwner = ObjectUtils.areEqual(superMember.getOwner(), subMember.getOwner());
        boolean ownersAccepted = !sameOwner || rules.equivalent(superMember, subMember);
        return new Outcome(sameName && ownersAccepted ? 1 : 0);
    }

    public static final class Outcome {
        public final int result;

        public Outcome(int result) {
            this.result = result;
        }

        public final int getResult() {
            return result;
        }
    }
}
