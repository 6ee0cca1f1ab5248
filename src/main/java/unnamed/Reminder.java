package unnamed;

/**
 * A scheduled job for one path: total runs, runs done, runs left, the last run time (null before the first) and the first start time.
 */
public final class Reminder {
    public final String path;
    public final long scheduleId;
    public final TaskKind task;
    public final long total;
    public final int done;
    public final long remaining;
    public final Long lastRunAt;
    public final long startTime;

    public Reminder(String path, long scheduleId, TaskKind task, long total, int done, long remaining, Long lastRunAt, long startTime) {
        this.path = path;
        this.scheduleId = scheduleId;
        this.task = task;
        this.total = total;
        this.done = done;
        this.remaining = remaining;
        this.lastRunAt = lastRunAt;
        this.startTime = startTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reminder)) {
            return false;
        }
        Reminder o = (Reminder) other;
        return java.util.Objects.equals(this.path, o.path) && this.scheduleId == o.scheduleId && java.util.Objects.equals(this.task, o.task) && this.total == o.total && this.done == o.done && this.remaining == o.remaining && java.util.Objects.equals(this.lastRunAt, o.lastRunAt) && this.startTime == o.startTime;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.path, this.scheduleId, this.task, this.total, this.done, this.remaining, this.lastRunAt, this.startTime);
    }

    @Override
    public final String toString() {
        return "Reminder(" + "path=" + this.path + ", " + "scheduleId=" + this.scheduleId + ", " + "task=" + this.task + ", " + "total=" + this.total + ", " + "done=" + this.done + ", " + "remaining=" + this.remaining + ", " + "lastRunAt=" + this.lastRunAt + ", " + "startTime=" + this.startTime + ")";
    }
}
