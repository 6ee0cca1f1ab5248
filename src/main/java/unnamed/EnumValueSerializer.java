/*
 * Adapts kotlinx's internal EnumSerializer to a KSerializer<Object>, so callers that hold values
 * as Object can encode and decode enum constants. Every method hands the work straight to the
 * delegate.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;

/** Writes an enum constant as its name. */
public final class EnumValueSerializer implements KSerializer<Object> {
    /** The serializer of ItemKind (TrackSettings.type), the same one its lazy serializer slot builds. */
    public static final EnumValueSerializer INSTANCE = new EnumValueSerializer(StringDecoder.decode(-3335771401223373550L), ItemKind.values());

    public final EnumSerializer delegate;

    public EnumValueSerializer(String serialName, Enum[] values) {
        this.delegate = new EnumSerializer(serialName, values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException when value is not an Enum, before the delegate ever
        // sees it.
        delegate.serialize(encoder, (Enum) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Returns the matching constant from the values array given at construction, typed as
        // Object.
        return delegate.deserialize(decoder);
    }
}
