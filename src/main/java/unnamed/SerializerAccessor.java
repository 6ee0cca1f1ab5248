/*
 * Hands out the shared serializer held in SerializerRegistry.instance.
 */
package unnamed;

public final class SerializerAccessor {
    public final KSerializer serializer() {
        return SerializerRegistry.instance;
    }
}
