package unnamed;

public final class TimeWarp {
    /** Whether the layout is attached (IntervalGate only handles attached layouts). */
    public boolean looping;

    public boolean isLooping() {
        return looping;
    }
}
