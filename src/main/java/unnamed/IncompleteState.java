package unnamed;

/** The state of a CompletionSignal whose block still runs. */
public final class IncompleteState {
    public static final IncompleteState INSTANCE = new IncompleteState();
}
