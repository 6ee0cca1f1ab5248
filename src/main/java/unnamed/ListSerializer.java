/*
 * Serializes a collection by passing every call to a kotlinx.serialization built-in serializer,
 * which is chosen once in the constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer of a collection of elements: kind 0 a list, kind 1 a set (insertion-ordered). */
public final class ListSerializer implements KSerializer<Object> {
    public final KSerializer elementSerializer;
    public final int kind;
    public final KSerializer delegate;

    public ListSerializer(KSerializer elementSerializer, int kind) {
        this.elementSerializer = elementSerializer;
        this.kind = kind;
        // Kind 1 picks SetSerializer; every other value, not only 0, falls back to ListSerializer.
        this.delegate = kind == 1 ? BuiltinSerializersKt.SetSerializer(elementSerializer) : BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

    /**
     * The descriptor comes from the delegate, so the format sees a plain list or set of the
     * element type.
     */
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
