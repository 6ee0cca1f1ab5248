/*
 * Two no-argument callbacks, one for commit and one for rollback.
 */
package unnamed;

public interface CommitHook {
    void onCommit();

    void onRollback();
}
