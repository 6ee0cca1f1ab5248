package unnamed;

/** A status as stored: its code, an optional message and the time it was taken. */
public final class StatusSnapshot {
    public final int code;
    public final String message;
    public final long time;

    public StatusSnapshot(int code, String message, long time) {
        this.code = code;
        this.message = message;
        this.time = time;
    }
}
