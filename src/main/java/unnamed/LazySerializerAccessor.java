/*
 * Returns the serializer held by a lazily created shared value; the first call triggers its
 * creation.
 */
package unnamed;

public final class LazySerializerAccessor {

    public final ResolverBridge serializer() {
        return (ResolverBridge) SerializerSource.lazySerializer.getValue();
    }

}
