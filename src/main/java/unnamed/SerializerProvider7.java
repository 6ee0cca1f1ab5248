package unnamed;

/**
 * Returns the shared GeneratedSerializer7 instance on each call.
 */
public final class SerializerProvider7 {
    public final KSerializer serializer() {
        return GeneratedSerializer7.INSTANCE;
    }
}
