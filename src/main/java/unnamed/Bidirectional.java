package unnamed;

/** Failure of a misused bidirectional layout step. */
public final class Bidirectional {
    private Bidirectional() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
