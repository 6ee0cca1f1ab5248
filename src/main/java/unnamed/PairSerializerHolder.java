/*
 * Hands out the shared CacheEntrySerializer.INSTANCE as a ResolverBridge.
 */
package unnamed;

public final class PairSerializerHolder {
    public final ResolverBridge serializer() {
        return CacheEntrySerializer.INSTANCE;
    }
}
