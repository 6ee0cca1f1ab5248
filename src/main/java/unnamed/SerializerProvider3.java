/*
 * Returns the shared DropShadowElementSerializer instance as this provider's serializer.
 */
package unnamed;

public final class SerializerProvider3 {

    public final ResolverBridge serializer() {

        return DropShadowElementSerializer.INSTANCE;
    }
}
