package unnamed;

/** A time in milliseconds and whether it is active. */
public final class TimeState {
    public final long timeMillis;
    public final boolean active;

    public TimeState(long timeMillis, boolean active) {
        this.timeMillis = timeMillis;
        this.active = active;
    }
}
