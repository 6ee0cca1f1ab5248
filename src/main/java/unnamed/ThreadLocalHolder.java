package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The chat-window tracker of the process (sharedRef), one for the host version the hooks last saw:
 * a new host version gets a fresh tracker. No tracker exists before the first setVersion.
 */
public final class ThreadLocalHolder {
    public static final AtomicReference sharedRef = new AtomicReference();

    private ThreadLocalHolder() {
    }

    public static VersionedViewTracker current() {
        return (VersionedViewTracker) sharedRef.get();
    }

    public static void setVersion(String hostVersion) {
        VersionedViewTracker tracker = current();
        while (tracker == null || !ObjectUtils.areEqual(tracker.hostVersion, hostVersion)) {
            if (sharedRef.compareAndSet(tracker, new VersionedViewTracker(hostVersion))) {
                return;
            }
            tracker = current();
        }
    }
}
