/*
 * Returns the shared ItemListSerializer instance as a ResolverBridge.
 */
package unnamed;

public final class SerializerAccess3 {
    public final ResolverBridge serializer() {
        return ItemListSerializer.INSTANCE;
    }
}
