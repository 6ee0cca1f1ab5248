/*
 * Keeps one AnnouncementConfig as JSON in an EncryptedPreferences file. load and update both read,
 * parse and dedupe the stored bytes under a lock shared by every store that has the same
 * aadPrefix. update also applies a transform, raises the version and writes the result back. Empty
 * or unreadable data falls back to a default config instead of failing.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class StateStore {
    public final EncryptedPreferences file;
    public final JsonCodec json;
    public final Action encoder;
    public final Object mutex;
    // The same lock under the name the IPC handler uses.
    public final Object lock;

    public StateStore(EncryptedPreferences file) {
        CurrentTimeFunction3 dispatcher = CurrentTimeFunction3.INSTANCE;
        StringDecoder.decodeString(-3336935152676995822L);
        StringDecoder.decodeString(-3336935178446799598L);
        dispatcher.getClass();
        this.file = file;
        encoder = dispatcher;
        json = JsonFactory.create(new SessionTtl(24));
        ConcurrentHashMap caches = CacheRegistry.caches;
        String aadPrefix = file.aadPrefix;
        StringDecoder.decodeString(-3336935741087515374L);
        aadPrefix.getClass();
        // One shared lock object per preferences file
        Object mutex = caches.computeIfAbsent(aadPrefix, new LockFactory(2, new SessionTtl(25)));
        StringDecoder.decodeString(-3336935758267384558L);
        mutex.getClass();
        this.mutex = mutex;
        this.lock = mutex;
    }

    public final AnnouncementConfig load() {
        AnnouncementConfig config;
        synchronized (mutex) {
            // Reading under the lock keeps this read from interleaving with a write made by
            // update.
            config = dedupe(parse(file.readBytes()));
        }
        return config;
    }

    public final AnnouncementConfig update(Transform transform) {
        synchronized (mutex) {
        EncryptedPreferences file = this.file;
        AnnouncementConfig local = dedupe(parse(file.readBytes()));
        // The new version comes from the stored config, not from the transform, e.g. stored
        // version 7 gives 8; the transformed config is deduped again before it is saved.
        AnnouncementConfig next = dedupe(AnnouncementConfig.copy((AnnouncementConfig) transform.apply(local), local.version + 1L, null, null, 12));
        JsonCodec json = this.json;
        json.getClass();
        byte[] bytes = json.encode((KSerializer) AnnouncementConfig.Companion.serializer(), next)
                .getBytes(Charsets.UTF_8);
        StringDecoder.decodeString(-3336935457619673838L);
        bytes.getClass();
        // The write happens while the lock is still held, so the next load or update sees this
        // version.
        file.writeBytes(bytes);
        return next;
        }
    }

    // Empty or unreadable data yields a default config.
    public final AnnouncementConfig parse(byte[] bytes) {
        if (bytes != null && bytes.length != 0) {
            Object result;
            try {
                JsonCodec json = this.json;
                String text = new String(bytes, Charsets.UTF_8);
                json.getClass();
                result = (AnnouncementConfig) json.decode((KSerializer) AnnouncementConfig.Companion.serializer(), text);
            } catch (Throwable e) {
                result = new Failure2(e);
            }
            AnnouncementConfig fallback = new AnnouncementConfig();
            // Any decode failure, including a failed cast, is wrapped as Failure2 and then
            // replaced by the default config.
            return (AnnouncementConfig) (result instanceof Failure2 ? fallback : result);
        }
        return new AnnouncementConfig();
    }

    /**
     * Clamps the session with coerceToRange, keeps only the first item for each key() in iteration
     * order, then sorts the kept items with MemberComparator(12); e.g. keys a, b, a keep the first
     * a and b.
     */
    public static AnnouncementConfig dedupe(AnnouncementConfig config) {
        PendingSession session = config.session.coerceToRange();
        Iterable items = config.items;
        HashSet seen = new HashSet<>();
        ArrayList list = new ArrayList<>();
        for (Object element : items) {
            if (seen.add(((SearchRequest) element).key())) {
                list.add(element);
            }
        }
        return AnnouncementConfig.copy(config, 0L, session, CollectionUtils2.sortedBy(list, new MemberComparator(12)), 2);
    }
}
