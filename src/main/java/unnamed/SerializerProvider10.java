package unnamed;

public final class SerializerProvider10 {
    public final ValueSerializer serializer() {
        // Always returns the same shared instance.
        return ProvidedSerializer.INSTANCE;
    }
}
