package unnamed;

import kotlinx.serialization.KSerializer;

/** An event a caller app reported: which app sent it, what it is, when, and its text and data. */
public final class EventRecord {
    public static final Companion Companion = new Companion();
    public static final KSerializer SERIALIZER = new RecordFieldsSerializer<EventRecord>("EventRecord",
            new String[]{"source", "name", "timestamp", "message", "data"},
            new KSerializer[]{RecordFieldsSerializer.STRING, RecordFieldsSerializer.STRING, RecordFieldsSerializer.LONG,
                    RecordFieldsSerializer.STRING, RecordFieldsSerializer.STRING},
            e -> new Object[]{e.source, e.name, e.timestamp, e.message, e.data},
            a -> new EventRecord(RecordFieldsSerializer.text(a[0]), RecordFieldsSerializer.text(a[1]),
                    RecordFieldsSerializer.number(a[2]), RecordFieldsSerializer.text(a[3]), RecordFieldsSerializer.text(a[4])));

    public final String source;
    public final String name;
    public final long timestamp;
    public final String message;
    public final String data;

    public EventRecord(String source, String name, long timestamp, String message, String data) {
        this.source = source;
        this.name = name;
        this.timestamp = timestamp;
        this.message = message;
        this.data = data;
    }

    /** Bit n of mask keeps field n of the original instead of the argument. */
    public static EventRecord copy(EventRecord original, String source, String name, long timestamp, String message, String data, int mask) {
        return new EventRecord((mask & 1) != 0 ? original.source : source,
                (mask & 2) != 0 ? original.name : name,
                (mask & 4) != 0 ? original.timestamp : timestamp,
                (mask & 8) != 0 ? original.message : message,
                (mask & 16) != 0 ? original.data : data);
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
