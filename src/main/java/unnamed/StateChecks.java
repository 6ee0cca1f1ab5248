/*
 * Throws IllegalStateException with the given message and never returns normally.
 */
package unnamed;

/** Illegal-state failures. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
