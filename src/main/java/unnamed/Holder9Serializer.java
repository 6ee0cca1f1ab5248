package unnamed;

import kotlinx.serialization.KSerializer;

/** The serializer of SessionInfo2 (SerializerHolder9 hands it out). */
public final class Holder9Serializer {
    public static final KSerializer<SessionInfo2> INSTANCE = new RecordFieldsSerializer<SessionInfo2>("SessionInfo2",
            new String[]{"url", "title", "addedAt"},
            new KSerializer[]{RecordFieldsSerializer.STRING, RecordFieldsSerializer.STRING, RecordFieldsSerializer.LONG},
            s -> new Object[]{s.url, s.title, s.addedAt},
            a -> new SessionInfo2(RecordFieldsSerializer.text(a[0]), RecordFieldsSerializer.text(a[1]), RecordFieldsSerializer.number(a[2])));

    private Holder9Serializer() {
    }
}
