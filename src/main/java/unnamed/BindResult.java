package unnamed;

/** Outcome of binding a service: whether it is bound, and a message describing what happened. */
public final class BindResult {
    public final boolean bound;
    /** Same as bound. */
    public final boolean success;
    public final String message;

    public BindResult(boolean bound, String message) {
        this.bound = bound;
        this.success = bound;
        this.message = message;
    }

    /** The same outcome with another message. */
    public static BindResult withMessage(BindResult result, String message) {
        return new BindResult(result.bound, message);
    }

    @Override
    public final String toString() {
        return "BindResult(bound=" + bound + ", message=" + message + ')';
    }
}
