package unnamed;

/**
 * A session record as ResultFactory starts it: id, timestamp, kind and time texts, status text,
 * two counters and a flag.
 */
public final class SessionInfo {
    public final String id;
    public final String timestamp;
    public final String kind;
    public final String time;
    public final String status;
    public final int count;
    public final int failures;
    public final boolean done;
    /** The draft editor's view of the session: whether it may send, is read-only, and its last message. */
    public boolean enabled;
    public boolean readOnly;
    public String message;

    public SessionInfo(String id, String timestamp, String kind, String time, String status, int count, int failures,
            boolean done) {
        this.id = id;
        this.timestamp = timestamp;
        this.kind = kind;
        this.time = time;
        this.status = status;
        this.count = count;
        this.failures = failures;
        this.done = done;
    }

    @Override
    public String toString() {
        return "SessionInfo(id=" + this.id + ", timestamp=" + this.timestamp + ", kind=" + this.kind + ", time="
                + this.time + ", status=" + this.status + ", count=" + this.count + ", failures=" + this.failures
                + ", done=" + this.done + ")";
    }
}
