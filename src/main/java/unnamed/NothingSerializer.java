/*
 * Serializer for a type that has no values: it reports the shared NothingDescriptor, and both
 * deserialize and serialize always throw SerializationException.
 */
package unnamed;

public final class NothingSerializer implements KSerializer {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final SerialDescriptor getRegistry() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoder is never read, since there is nothing to build.
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ((Void) value).getClass();
        // The cast and null check run first, so a null value throws a NullPointerException before
        // this exception is reached.
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
