package unnamed;

public abstract class Failures {
    /**
     * Always throws, so code after a call never runs.
     */
    public static final void fail(String errorMessage) {
        throw new IllegalStateException(errorMessage);
    }
}
