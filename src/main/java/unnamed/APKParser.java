/*
 * Encodes and decodes String values by handing each call to kotlinx.serialization's built-in
 * String serializer, so the wire form matches that serializer's.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Serializer of plain strings; instance is the shared one.
 */
public final class APKParser implements KSerializer<String> {
    public static final APKParser instance = new APKParser();
    /**
     * The built-in String serializer that all three methods forward to.
     */
    public final KSerializer<String> delegate = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        // Reusing the built-in descriptor makes formats treat values as primitive strings.
        return this.delegate.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, String value) {
        this.delegate.serialize(encoder, value);
    }

    @Override
    public final String deserialize(Decoder decoder) {
        return this.delegate.deserialize(decoder);
    }
}
