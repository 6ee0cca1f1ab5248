/*
 * Wraps the given serializer in its nullable form once and forwards the descriptor, encoding and
 * decoding to that wrapper, so a null value is written and read as a null marker and never reaches
 * the inner serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Writes and reads a value that may be null, with the serializer of the non-null value. */
public final class OptionalSerializer implements KSerializer<Object> {
    /**
     * Kept as given; none of the methods below use it, since every call goes through delegate.
     */
    public final KSerializer serializer;
    public final KSerializer delegate;

    public OptionalSerializer(KSerializer serializer) {
        this.serializer = serializer;
        // Built once here, so each call reuses the same nullable wrapper.
        this.delegate = BuiltinSerializersKt.getNullable(serializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
