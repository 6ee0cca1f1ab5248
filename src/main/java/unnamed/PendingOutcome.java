package unnamed;

/** Request key whose voice is not chosen yet; nothing can be fetched for it. */
public final class PendingOutcome implements Outcome {
    public static final PendingOutcome INSTANCE = new PendingOutcome();

    public ErrorOrigin getOrigin() {
        return ErrorOrigin.DEFAULT;
    }

    @Override
    public String toString() {
        return "PendingOutcome";
    }
}
