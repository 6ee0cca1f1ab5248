/*
 * Holds a throwable as a failure value.
 */
package unnamed;

public final class Failure3 {

    static {
        new Failure3(new FailureCause(0, "Failure occurred while trying to finish a future."));
    }

    public final Throwable exception;

    public Failure3(Throwable exception) {
        boolean isPrimary = Deferred.onPrimary;
        // A null exception fails here with NullPointerException before anything is stored.
        exception.getClass();
        this.exception = exception;
    }
}
