package unnamed;

/** Whether a search over a view tree found what it looked for. */
public final class AccumulatedState {
    public boolean found;
}
