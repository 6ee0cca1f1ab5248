/*
 * Immutable BaseState recording a time in milliseconds and an active flag.
 */
package unnamed;

public final class TimedState extends BaseState {
    public final long timeMillis;
    public final boolean active;

    public TimedState(long timeMillis, boolean active) {
        this.timeMillis = timeMillis;
        this.active = active;
    }
}
