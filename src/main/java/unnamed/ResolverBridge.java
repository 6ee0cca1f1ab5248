package unnamed;

/**
 * Pairs a descriptor with decoding and encoding of untyped values.
 */
public interface ResolverBridge {
    SerialDescriptor getRegistry();

    Object decode(Decoder decoder);

    void encode(Encoder encoder, Object value);
}
