package unnamed;

/** A span of time in milliseconds; windows sort by their end. */
public final class TimeWindow {
    public final long startTime;
    public final long endTime;

    public TimeWindow(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
