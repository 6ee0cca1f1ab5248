package unnamed;

/** Allows a grant that both checks allow, asking the first one first. */
public final class PairChecker implements GrantCheck {
    public final GrantCheck first;
    public final GrantCheck second;

    public PairChecker(GrantCheck first, GrantCheck second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean check(Grant grant) {
        return first.check(grant) && second.check(grant);
    }
}
