package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * A keyed value a caller app stores through the shared-data bridge: which app owns it, when it
 * was written and last changed, its key, title and value. Entries of one app with one key merge.
 */
public final class CacheEntry {
    public static final Companion Companion = new Companion();
    public static final KSerializer SERIALIZER = new RecordFieldsSerializer<CacheEntry>("CacheEntry",
            new String[]{"source", "timestamp", "updatedAt", "key", "title", "value"},
            new KSerializer[]{RecordFieldsSerializer.STRING, RecordFieldsSerializer.LONG, RecordFieldsSerializer.LONG,
                    RecordFieldsSerializer.STRING, RecordFieldsSerializer.STRING, RecordFieldsSerializer.STRING},
            e -> new Object[]{e.source, e.timestamp, e.updatedAt, e.key, e.title, e.value},
            a -> new CacheEntry(RecordFieldsSerializer.text(a[0]), RecordFieldsSerializer.number(a[1]),
                    RecordFieldsSerializer.number(a[2]), RecordFieldsSerializer.text(a[3]), RecordFieldsSerializer.text(a[4]),
                    RecordFieldsSerializer.text(a[5])));

    public final String source;
    public final long timestamp;
    public final long updatedAt;
    public final String key;
    public final String title;
    public final String value;

    public CacheEntry(String source, long timestamp, long updatedAt, String key, String title, String value) {
        this.source = source;
        this.timestamp = timestamp;
        this.updatedAt = updatedAt;
        this.key = key;
        this.title = title;
        this.value = value;
    }

    /** Bit n of mask keeps field n of the original instead of the argument. */
    public static CacheEntry copy(CacheEntry original, String source, long timestamp, long updatedAt, String key, String title, String value, int mask) {
        return new CacheEntry((mask & 1) != 0 ? original.source : source,
                (mask & 2) != 0 ? original.timestamp : timestamp,
                (mask & 4) != 0 ? original.updatedAt : updatedAt,
                (mask & 8) != 0 ? original.key : key,
                (mask & 16) != 0 ? original.title : title,
                (mask & 32) != 0 ? original.value : value);
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public static final class Companion {
        public KSerializer serializer() {
            return SERIALIZER;
        }
    }
}
