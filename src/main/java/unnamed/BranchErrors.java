/*
 * Throws UnmatchedBranchException when a branch matches no case; it never returns.
 */
package unnamed;

public final class BranchErrors {
    private BranchErrors() {
    }

    public static void unmatched() {
        throw new UnmatchedBranchException();
    }
}
