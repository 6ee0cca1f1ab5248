package unnamed;

import java.util.LinkedHashMap;

/**
 * The counters the service reports: session (name), app version, launch count, time of the
 * snapshot, registered apps, per-counter values, the total kept, and the last error (tag) and
 * its exception name.
 */
public final class Snapshot {
    public final String name;
    public final String version;
    public final int count;
    public final long time;
    public final LinkedHashMap registeredApps;
    public final LinkedHashMap counters;
    public final long total;
    public final String tag;
    public final String exceptionName;

    public Snapshot(String name, String version, int count, long time, LinkedHashMap registeredApps,
            LinkedHashMap counters, long total, String tag, String exceptionName) {
        this.name = name;
        this.version = version;
        this.count = count;
        this.time = time;
        this.registeredApps = registeredApps;
        this.counters = counters;
        this.total = total;
        this.tag = tag;
        this.exceptionName = exceptionName;
    }
}
