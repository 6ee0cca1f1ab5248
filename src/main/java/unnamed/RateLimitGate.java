package unnamed;

import java.util.Locale;

/**
 * Decides whether an incoming announcement is spoken: announcements must be enabled, match an
 * enabled subscription (same host, keyword found in the title or text), not be expired and not
 * have been seen within the dedupe window. Accepted ones go to the speech queue, and the queue
 * listener hears of the new queue.
 */
public final class RateLimitGate {
    public final StateStore config;
    public final ExpiringLruCache seen;
    public final TimedEntryCache queue;
    public final Transform queueListener;

    public RateLimitGate(StateStore config, ExpiringLruCache seen, TimedEntryCache queue, Transform queueListener) {
        config.getClass();
        seen.getClass();
        queue.getClass();
        this.config = config;
        this.seen = seen;
        this.queue = queue;
        this.queueListener = queueListener;
    }

    public static String keyOf(AnnouncementMessage message) {
        return message.appSource + "|" + message.createdAt + "|" + message.title + "|" + message.content;
    }

    public final synchronized AnnouncementOutcome onAnnouncement(AnnouncementMessage message) {
        message.getClass();
        String key = keyOf(message);
        AnnouncementConfig stored = this.config.load();
        PendingSession session = stored.session;
        if (!session.enabled) {
            return new AnnouncementOutcome.Disabled(key);
        }
        if (!matchesSubscription(stored, message)) {
            return new AnnouncementOutcome.Unsubscribed(key);
        }
        long now = System.currentTimeMillis();
        // An expiry not after the creation time is no expiry (the service's test announcement
        // carries the same instant in both).
        boolean expires = message.expiresAt > 0L && message.expiresAt > message.createdAt;
        if (expires && message.expiresAt <= now) {
            return new AnnouncementOutcome.Expired(key);
        }
        if (!this.seen.markSeen(key, now)) {
            return new AnnouncementOutcome.Duplicate(key);
        }
        // An announcement without an expiry stays queued for the session timeout.
        long expiresAt = expires ? message.expiresAt : now + session.timeoutMillis;
        String text = message.content.isEmpty() ? message.title : message.title + ". " + message.content;
        ClassReference3 entry = new ClassReference3(key, message.title, message.appSource, message.category,
                message.summary, message.link, text, now, expiresAt, 1, EntryKind.FRESH);
        this.queue.enqueue(entry, session.maxSize);
        if (this.queueListener != null) {
            this.queueListener.invoke(this.queue.snapshot());
        }
        return new AnnouncementOutcome.Queued(key);
    }

    public static boolean matchesSubscription(AnnouncementConfig stored, AnnouncementMessage message) {
        String title = message.title.toLowerCase(Locale.ROOT);
        String content = message.content.toLowerCase(Locale.ROOT);
        for (Object item : stored.items) {
            SearchRequest request = (SearchRequest) item;
            if (!request.enabled || !request.host.equals(message.appSource)) {
                continue;
            }
            String keyword = request.keyword.toLowerCase(Locale.ROOT);
            if (title.contains(keyword) || content.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
