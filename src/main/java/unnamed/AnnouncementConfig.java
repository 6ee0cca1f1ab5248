package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * The stored announcement setup: a schema number, a version that grows by one on each update,
 * the session settings and the subscriptions. Other callers name the session info, settings or
 * json, and the subscriptions items, requests or entries; the version is also read as timestamp.
 */
public final class AnnouncementConfig {
    public static final Companion Companion = new Companion();

    public final int schema;
    public final long version;
    public final PendingSession session;
    public final List items;

    public final long timestamp;
    public final PendingSession info;
    public final PendingSession settings;
    public final PendingSession json;
    public final List requests;
    public final List entries;

    public AnnouncementConfig(int schema, long version, PendingSession session, List items) {
        session.getClass();
        items.getClass();
        this.schema = schema;
        this.version = version;
        this.session = session;
        this.items = items;
        this.timestamp = version;
        this.info = session;
        this.settings = session;
        this.json = session;
        this.requests = items;
        this.entries = items;
    }

    public AnnouncementConfig() {
        this(1, 0L, new PendingSession(), Collections.emptyList());
    }

    /**
     * A set bit keeps the current value: bit 0 the schema, bit 1 the version, bit 2 the session
     * and bit 3 the items.
     */
    public static AnnouncementConfig copy(AnnouncementConfig config, long version, PendingSession session, List items,
            int mask) {
        return new AnnouncementConfig(config.schema,
                (mask & 2) != 0 ? config.version : version,
                (mask & 4) != 0 || session == null ? config.session : session,
                (mask & 8) != 0 || items == null ? config.items : items);
    }

    public static AnnouncementConfig copy$default(AnnouncementConfig config, long version, PendingSession session,
            List items, int mask) {
        return copy(config, version, session, items, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnouncementConfig)) {
            return false;
        }
        AnnouncementConfig that = (AnnouncementConfig) other;
        return schema == that.schema && version == that.version && session.equals(that.session)
                && items.equals(that.items);
    }

    @Override
    public final int hashCode() {
        return ((Integer.hashCode(schema) * 31 + Long.hashCode(version)) * 31 + session.hashCode()) * 31
                + items.hashCode();
    }

    @Override
    public final String toString() {
        return "AnnouncementConfig(schema=" + schema + ", version=" + version + ", session=" + session
                + ", items=" + items + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return AnnouncementConfigSerializer.INSTANCE;
        }
    }
}
