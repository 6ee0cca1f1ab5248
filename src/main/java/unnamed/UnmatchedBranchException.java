package unnamed;

// A when over a closed set of outcomes met a value outside it.
public final class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException() {
        super("An operation is not implemented for this branch.");
    }
}
