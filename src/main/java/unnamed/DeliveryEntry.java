package unnamed;

// An announcement waiting to be delivered: its key, when it was queued and how often it failed.
public final class DeliveryEntry {
    public static final Companion Companion = new Companion();
    @SuppressWarnings("unchecked")
    public static final kotlinx.serialization.KSerializer<DeliveryEntry> SERIALIZER = new RecordFieldsSerializer<DeliveryEntry>("DeliveryEntry",
            new String[]{"key", "value", "timestamp", "count"},
            new kotlinx.serialization.KSerializer[]{RecordFieldsSerializer.STRING,
                    (kotlinx.serialization.KSerializer) AnnouncementMessage.Companion.serializer(),
                    RecordFieldsSerializer.LONG, RecordFieldsSerializer.INT},
            e -> new Object[]{e.key, e.value, e.timestamp, e.count},
            a -> new DeliveryEntry(RecordFieldsSerializer.text(a[0]), (AnnouncementMessage) a[1],
                    RecordFieldsSerializer.number(a[2]), (int) RecordFieldsSerializer.number(a[3])));

    public final String key;
    public final AnnouncementMessage value;
    public final AnnouncementMessage message;
    public final long timestamp;
    public final int count;

    public DeliveryEntry(String key, AnnouncementMessage value, long timestamp, int count) {
        key.getClass();
        value.getClass();
        this.key = key;
        this.value = value;
        this.message = value;
        this.timestamp = timestamp;
        this.count = count;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryEntry)) {
            return false;
        }
        DeliveryEntry that = (DeliveryEntry) other;
        return key.equals(that.key) && value.equals(that.value) && timestamp == that.timestamp && count == that.count;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(key, value, timestamp, count);
    }

    @Override
    public final String toString() {
        return "DeliveryEntry(key=" + key + ", timestamp=" + timestamp + ", count=" + count + ")";
    }

    public static final class Companion {
        public kotlinx.serialization.KSerializer<DeliveryEntry> serializer() {
            return SERIALIZER;
        }
    }
}
