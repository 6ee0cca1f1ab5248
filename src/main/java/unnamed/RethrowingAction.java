/*
 * Runs a SnapshotTask and treats a normal return as an error. Whatever escapes, including the
 * UnexpectedReturnException thrown inside the try, is rethrown unchanged, checked exceptions
 * included.
 */
package unnamed;

public final class RethrowingAction extends AbstractAction {
    public final SnapshotTask action;

    public RethrowingAction(SnapshotTask snapshotTask) {
        this.action = snapshotTask;
    }

    @Override
    public final void run() {
        try {
            this.action.execute();
            throw new UnexpectedReturnException();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
