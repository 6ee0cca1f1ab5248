package unnamed;

public abstract class Failures {
    /**
     * Always throws, so code after a call never runs.
     */
    public static final void fail(String errorMessage) {
        throw new IllegalStateException(errorMessage);
    }

    /** A failed check without a message of its own. */
    public static final void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static final void unreachable() {
        throw new IllegalStateException("unreachable branch");
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException; typed so a Kotlin caller can use it after an elvis. */
    public static final <T> T raise(String message) {
        throw new IllegalStateException(message);
    }

    /** A when/switch over an enum met a value it has no branch for. */
    public static final void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
