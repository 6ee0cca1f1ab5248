/*
 * Serializes a boolean under the descriptor name kotlin.Boolean by handing the value straight to
 * the decoder or encoder, with one shared INSTANCE.
 */
package unnamed;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a Boolean; any other type fails the cast with a ClassCastException.
        encoder.encodeBoolean((Boolean) value);
    }
}
