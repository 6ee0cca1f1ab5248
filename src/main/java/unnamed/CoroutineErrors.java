package unnamed;

/** Failure of a state machine resumed at a label it does not have. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
