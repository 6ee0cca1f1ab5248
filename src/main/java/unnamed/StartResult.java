package unnamed;

/** Outcome of starting a service: whether it started, and a message describing what happened. */
public final class StartResult {
    public final boolean started;
    /** Same as started. */
    public final boolean success;
    public final String message;

    public StartResult(boolean started, String message) {
        this.started = started;
        this.success = started;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "StartResult(started=" + started + ", message=" + message + ')';
    }
}
