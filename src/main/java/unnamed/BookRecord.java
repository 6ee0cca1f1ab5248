/*
 * One audio book record with eighteen fields in serializer element order. The plain constructor
 * stores values as given. The seen-taking constructor is the decoding path: it rejects a record
 * missing any required element, then fills each optional element that was not read with its
 * default.
 */
package unnamed;

import java.util.List;

import kotlin.LazyKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * One audio book as the shared-data bridge stores it (BookRecordSerializer). Elements 4 and 11 to
 * 17 are optional: description and locale default to the serializer's texts, version to the
 * checksum, offset to 0, sampleRate to 24000, channels to 1, note to null, tags to the empty list.
 */
public final class BookRecord {
    /** Lazily built child serializers by element index; only slot 17 (the tag list) is used. */
    public static final kotlin.Lazy[] childSerializers = new kotlin.Lazy[18];

    static {
        // Element 17, the tags, is serialized as a list of strings; the serializer is built on
        // first access.
        childSerializers[17] = LazyKt.lazy(() -> BuiltinSerializersKt.ListSerializer(
                BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)));
    }

    public final String title;
    public final String author;
    public final String publisher;
    public final String isbn;
    public final String description;
    public final String coverUrl;
    public final String language;
    public final long updatedAt;
    public final String format;
    public final long sizeBytes;
    public final long checksum;
    public final long version;
    public final long offset;
    public final String locale;
    public final int sampleRate;
    public final int channels;
    public final String note;
    public final List tags;

    public BookRecord(String title, String author, String publisher, String isbn, String description, String coverUrl,
            String language, long updatedAt, String format, long sizeBytes, long checksum, long version, long offset,
            String locale, int sampleRate, int channels, String note, List tags) {
        this.title = title;
        this.author = author;
        this.publisher = publisher;
        this.isbn = isbn;
        this.description = description;
        this.coverUrl = coverUrl;
        this.language = language;
        this.updatedAt = updatedAt;
        this.format = format;
        this.sizeBytes = sizeBytes;
        this.checksum = checksum;
        this.version = version;
        this.offset = offset;
        this.locale = locale;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.note = note;
        this.tags = tags;
    }

    /** Serializer form: bit i of seen marks element i as read; unread optional elements take their defaults. */
    public BookRecord(int seen, String title, String author, String publisher, String isbn, String description,
            String coverUrl, String language, long updatedAt, String format, long sizeBytes, long checksum, long version,
            long offset, String locale, int sampleRate, int channels, String note, List tags) {
        // 0x7ef has bits 0 to 3 and 5 to 10 set: those ten elements are required and bit 4,
        // description, is not. A seen of 0x7ff passes, while 0x7ee, missing title, throws.
        if ((seen & 0x7ef) != 0x7ef) {
            throw new kotlinx.serialization.SerializationException("BookRecord: a required element is missing (seen=" + Integer.toHexString(seen) + ")");
        }
        this.title = title;
        this.author = author;
        this.publisher = publisher;
        this.isbn = isbn;
        // Without element 4 the description is the text StringDecoder.decodeString gives for this
        // key.
        this.description = (seen & 0x10) != 0 ? description : StringDecoder.decodeString(-3336255590066520814L);
        this.coverUrl = coverUrl;
        this.language = language;
        this.updatedAt = updatedAt;
        this.format = format;
        this.sizeBytes = sizeBytes;
        this.checksum = checksum;
        // An unread version takes the checksum of the same record, so the two match until a
        // version is stored.
        this.version = (seen & 0x800) != 0 ? version : checksum;
        this.offset = (seen & 0x1000) != 0 ? offset : 0L;
        this.locale = (seen & 0x2000) != 0 ? locale : StringDecoder.decodeString(-3336255594361488110L);
        this.sampleRate = (seen & 0x4000) != 0 ? sampleRate : 24000;
        this.channels = (seen & 0x8000) != 0 ? channels : 1;
        this.note = (seen & 0x10000) != 0 ? note : null;
        // Tags default to EmptyLists.info when element 17 was not read.
        this.tags = (seen & 0x20000) != 0 ? tags : EmptyLists.info;
    }

    @Override
    public String toString() {
        // Only title, author and format are shown; the other fields stay out of the text.
        return "BookRecord(title=" + this.title + ", author=" + this.author + ", format=" + this.format + ")";
    }
}
