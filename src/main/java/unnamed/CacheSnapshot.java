/*
 * Holds three long counters of the resource-pack cache and serializes them with a generic
 * field-list serializer, which callers reach through Companion.serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** The state of the resource-pack cache: its version, the bytes it holds and how many packs. */
public final class CacheSnapshot {
    public static final Companion Companion = new Companion();
    /**
     * The names, the element serializers and both lambdas must follow the constructor's parameter
     * order; decoding passes each element through RecordFieldsSerializer.number before it reaches
     * a long parameter.
     */
    public static final KSerializer<CacheSnapshot> SERIALIZER = new RecordFieldsSerializer<CacheSnapshot>("CacheSnapshot",
            new String[]{"version", "size", "count"},
            new KSerializer[]{RecordFieldsSerializer.LONG, RecordFieldsSerializer.LONG, RecordFieldsSerializer.LONG},
            s -> new Object[]{s.version, s.size, s.count},
            a -> new CacheSnapshot(RecordFieldsSerializer.number(a[0]), RecordFieldsSerializer.number(a[1]), RecordFieldsSerializer.number(a[2])));

    public final long version;
    public final long size;
    public final long count;

    public CacheSnapshot(long version, long size, long count) {
        this.version = version;
        this.size = size;
        this.count = count;
    }

    public static final class Companion {
        public KSerializer<CacheSnapshot> serializer() {
            return SERIALIZER;
        }
    }
}
