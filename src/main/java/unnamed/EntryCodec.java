package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The JSON form of EntryStore2's list: a list of EntryEvent. */
public final class EntryCodec {
    public static final KSerializer SERIALIZER = BuiltinSerializersKt.ListSerializer(EntryEvent.SERIALIZER);
    // Unknown keys are ignored and damaged values fall back to defaults (JsonBuilderAction 14).
    public static final JsonCodec JSON = JsonFactory.create(new JsonBuilderAction(14));

    private EntryCodec() {
    }
}
