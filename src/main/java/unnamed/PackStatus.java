/*
 * Holds one registered pack record and the serializer that turns it into eight named fields and
 * back. PackStatusProvider stores lists of these under "packs" through SERIALIZER, and
 * PackResolver picks among them.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * One registered pack file: its name, record id, whether it is usable, its modification time,
 * the app that registered it, what it serves, when it was registered and its size.
 */
public final class PackStatus {
    public static final Companion Companion = new Companion();
    /**
     * The names array, the serializer array and both lambdas use the same eight positions in the
     * same order, so a field added or moved must change all four. kind is stored as its enum name
     * or null, and valueOf throws on a stored name PackType lacks.
     */
    public static final KSerializer SERIALIZER = new RecordFieldsSerializer<PackStatus>("PackStatus",
            new String[]{"name", "id", "ready", "modified", "version", "kind", "updated", "count"},
            new KSerializer[]{RecordFieldsSerializer.STRING, RecordFieldsSerializer.LONG, RecordFieldsSerializer.BOOLEAN,
                    RecordFieldsSerializer.LONG, RecordFieldsSerializer.STRING, RecordFieldsSerializer.STRING,
                    RecordFieldsSerializer.LONG, RecordFieldsSerializer.LONG},
            s -> new Object[]{s.name, s.id, s.ready, s.modified, s.version, s.kind != null ? s.kind.name() : null, s.updated, s.count},
            a -> new PackStatus(RecordFieldsSerializer.text(a[0]), RecordFieldsSerializer.number(a[1]),
                    RecordFieldsSerializer.flag(a[2]), RecordFieldsSerializer.number(a[3]), RecordFieldsSerializer.text(a[4]),
                    a[5] != null ? PackType.valueOf((String) a[5]) : null, RecordFieldsSerializer.number(a[6]),
                    RecordFieldsSerializer.number(a[7])));

    public final String name;
    public final long id;
    public final boolean ready;
    public final long modified;
    /**
     * PackStatusProvider.register stores the registering app's name here, and getStatusFor matches
     * on it.
     */
    public final String version;
    /**
     * Null for records made by register; PackResolver.resolve accepts null like ALL.
     */
    public final PackType kind;
    public final long updated;
    /**
     * The size given at registration; register sets ready to true only when this is above zero.
     */
    public final long count;

    public PackStatus(String name, long id, boolean ready, long modified, String version, PackType kind, long updated, long count) {
        this.name = name;
        this.id = id;
        this.ready = ready;
        this.modified = modified;
        this.version = version;
        this.kind = kind;
        this.updated = updated;
        this.count = count;
    }

    public static final class Companion {
        public KSerializer serializer() {
            // The same instance as SERIALIZER.
            return SERIALIZER;
        }
    }
}
