package unnamed;

import java.util.Objects;

/** Lets a request through once per key of its source, logging each one let through. */
public final class RepeatGuard {
    public final GuardSource source;
    public final LoggingSecurityAdapter adapter;
    private Object lastKey;

    public RepeatGuard(GuardSource source, LoggingSecurityAdapter adapter) {
        this.source = source;
        this.adapter = adapter;
    }

    public synchronized boolean allow() {
        Object key = source.currentKey();
        if (Objects.equals(key, lastKey)) {
            return false;
        }
        lastKey = key;
        adapter.log(key);
        return true;
    }
}
