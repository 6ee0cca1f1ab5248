package unnamed;

/** The branch a when over a closed set reaches for a value outside it. */
public final class ExhaustiveChecks {
    private ExhaustiveChecks() {
    }

    public static void unreachable() {
        throw new UnmatchedBranchException();
    }
}
