/*
 * Reads and writes a boxed unsigned byte as an inline value whose descriptor wraps the byte
 * serializer. Writing passes the box's raw byte to encodeInline, and reading takes a byte from
 * decodeInline and wraps it in a new box. One shared instance serves all uses.
 */
package unnamed;

public final class UByteSerializer implements ResolverBridge {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineDescriptor descriptor = Objects2.inlineDescriptor(ByteValueSerializer.INSTANCE, "kotlin.UByte");

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The raw byte bits are kept as they are, with no sign conversion at this point.
        byte value = decoder.decodeInline(descriptor).decodeByte();
        return new UByteBox(value);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        byte data = ((UByteBox) value).value;
        encoder.encodeInline(descriptor).encodeByte(data);
    }
}
