package unnamed;

/**
 * What the gate did with an announcement. The reply to a caller names the outcome's simple class
 * name, so each outcome is its own class.
 */
public abstract class AnnouncementOutcome {
    public final String key;

    protected AnnouncementOutcome(String key) {
        this.key = key;
    }

    // Put in the speech queue.
    public static final class Queued extends AnnouncementOutcome {
        public Queued(String key) {
            super(key);
        }
    }

    // Announcements are switched off in the stored settings.
    public static final class Disabled extends AnnouncementOutcome {
        public Disabled(String key) {
            super(key);
        }
    }

    // No enabled subscription asks for it.
    public static final class Unsubscribed extends AnnouncementOutcome {
        public Unsubscribed(String key) {
            super(key);
        }
    }

    // Already seen within the dedupe window.
    public static final class Duplicate extends AnnouncementOutcome {
        public Duplicate(String key) {
            super(key);
        }
    }

    // Its expiry time has passed.
    public static final class Expired extends AnnouncementOutcome {
        public Expired(String key) {
            super(key);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + key + ")";
    }
}
