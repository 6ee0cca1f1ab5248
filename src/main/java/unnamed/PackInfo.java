/*
 * Describes a resource pack as an immutable value and provides its serializer. The serializer is a
 * RecordFieldsSerializer built from the eleven field names, one serializer per field, and two
 * lambdas: one lays an instance out as an array in name order, the other builds an instance back
 * from such an array. The static serializer() and the Companion's serializer() return the same
 * instance. equals and hashCode cover the same eleven fields.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** What a resource pack is: its id, title, summary, owner, source, tag, icon, content and size and times. */
public final class PackInfo {
    public static final Companion Companion = new Companion();
    /**
     * The names, the serializers and both arrays share one order, with indexes 8 to 10 as the
     * three longs. Adding or moving a field means changing all four in step, or values land in the
     * wrong slot. Decoded slots pass through RecordFieldsSerializer.text for strings and number
     * for longs before the constructor runs.
     */
    public static final KSerializer<PackInfo> SERIALIZER = new RecordFieldsSerializer<PackInfo>("PackInfo",
            new String[]{"id", "title", "summary", "owner", "source", "tag", "icon", "content", "size", "createdAt", "updatedAt"},
            new KSerializer[]{RecordFieldsSerializer.STRING, RecordFieldsSerializer.STRING, RecordFieldsSerializer.STRING,
                    RecordFieldsSerializer.STRING, RecordFieldsSerializer.STRING, RecordFieldsSerializer.STRING,
                    RecordFieldsSerializer.STRING, RecordFieldsSerializer.STRING, RecordFieldsSerializer.LONG,
                    RecordFieldsSerializer.LONG, RecordFieldsSerializer.LONG},
            p -> new Object[]{p.id, p.title, p.summary, p.owner, p.source, p.tag, p.icon, p.content, p.size, p.createdAt, p.updatedAt},
            a -> new PackInfo(RecordFieldsSerializer.text(a[0]), RecordFieldsSerializer.text(a[1]), RecordFieldsSerializer.text(a[2]),
                    RecordFieldsSerializer.text(a[3]), RecordFieldsSerializer.text(a[4]), RecordFieldsSerializer.text(a[5]),
                    RecordFieldsSerializer.text(a[6]), RecordFieldsSerializer.text(a[7]), RecordFieldsSerializer.number(a[8]),
                    RecordFieldsSerializer.number(a[9]), RecordFieldsSerializer.number(a[10])));

    public final String id;
    public final String title;
    public final String summary;
    public final String owner;
    public final String source;
    public final String tag;
    public final String icon;
    public final String content;
    public final long size;
    public final long createdAt;
    public final long updatedAt;

    public PackInfo(String id, String title, String summary, String owner, String source, String tag, String icon,
            String content, long size, long createdAt, long updatedAt) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.owner = owner;
        this.source = source;
        this.tag = tag;
        this.icon = icon;
        this.content = content;
        this.size = size;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public static KSerializer<PackInfo> serializer() {
        return SERIALIZER;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if (!(other instanceof PackInfo)) {
            return false;
        }
        PackInfo that = (PackInfo) other;
        // The strings are compared with this instance's equals, so its string fields must be
        // non-null here. Size and the two times are compared by value.
        return id.equals(that.id) && title.equals(that.title) && summary.equals(that.summary) && owner.equals(that.owner)
                && source.equals(that.source) && tag.equals(that.tag) && icon.equals(that.icon) && content.equals(that.content)
                && size == that.size && createdAt == that.createdAt && updatedAt == that.updatedAt;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the three longs and combines every field's hash in declaration order,
        // so instances that equals accepts get the same hash.
        return java.util.Objects.hash(id, title, summary, owner, source, tag, icon, content, size, createdAt, updatedAt);
    }

    /**
     * Gives Kotlin-style companion access and returns the same SERIALIZER as the static method.
     */
    public static final class Companion {
        public KSerializer<PackInfo> serializer() {
            return SERIALIZER;
        }
    }
}
