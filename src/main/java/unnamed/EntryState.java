package unnamed;

/**
 * The state of one entry of a settings list, kept in a StateMap under its key: the key, the status
 * text shown under its title, whether it is on, its progress and busy flag, its last result, whether
 * it is expanded, four option values, a range (start, end), one extra value and whether it changed.
 */
public final class EntryState {
    public final Object key;
    public final String status;
    public final boolean enabled;
    public final int progress;
    public final boolean busy;
    public final Object result;
    public final boolean expanded;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int start;
    public final int end;
    public final Object extra;
    public final boolean dirty;

    public EntryState(Object key, String status, boolean enabled, int progress, boolean busy, Object result,
            boolean expanded, Object first, Object second, Object third, Object fourth, int start, int end,
            Object extra, boolean dirty) {
        this.key = key;
        this.status = status;
        this.enabled = enabled;
        this.progress = progress;
        this.busy = busy;
        this.result = result;
        this.expanded = expanded;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.start = start;
        this.end = end;
        this.extra = extra;
        this.dirty = dirty;
    }

    /** A copy; bit i of keep set keeps field i of source instead of the given value. */
    public static EntryState copy(EntryState source, Object key, String status, boolean enabled, int progress,
            boolean busy, Object result, boolean expanded, Object first, Object second, Object third, Object fourth,
            int start, int end, Object extra, boolean dirty, int keep) {
        return new EntryState(
                (keep & 1) != 0 ? source.key : key,
                (keep & 2) != 0 ? source.status : status,
                (keep & 4) != 0 ? source.enabled : enabled,
                (keep & 8) != 0 ? source.progress : progress,
                (keep & 16) != 0 ? source.busy : busy,
                (keep & 32) != 0 ? source.result : result,
                (keep & 64) != 0 ? source.expanded : expanded,
                (keep & 128) != 0 ? source.first : first,
                (keep & 256) != 0 ? source.second : second,
                (keep & 512) != 0 ? source.third : third,
                (keep & 1024) != 0 ? source.fourth : fourth,
                (keep & 2048) != 0 ? source.start : start,
                (keep & 4096) != 0 ? source.end : end,
                (keep & 8192) != 0 ? source.extra : extra,
                (keep & 16384) != 0 ? source.dirty : dirty);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryState)) {
            return false;
        }
        EntryState o = (EntryState) other;
        return java.util.Objects.equals(key, o.key) && java.util.Objects.equals(status, o.status)
                && enabled == o.enabled && progress == o.progress && busy == o.busy
                && java.util.Objects.equals(result, o.result) && expanded == o.expanded
                && java.util.Objects.equals(first, o.first) && java.util.Objects.equals(second, o.second)
                && java.util.Objects.equals(third, o.third) && java.util.Objects.equals(fourth, o.fourth)
                && start == o.start && end == o.end && java.util.Objects.equals(extra, o.extra) && dirty == o.dirty;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, status, enabled, progress, busy, result, expanded, first, second, third,
                fourth, start, end, extra, dirty);
    }
}
