package unnamed;

/** The state of a CompletionSignal whose block failed. */
public final class SignalFailure {
    public final Throwable cause;

    public SignalFailure(Throwable cause) {
        this.cause = cause;
    }
}
