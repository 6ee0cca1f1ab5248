/*
 * Returns the shared Holder9Serializer.INSTANCE as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder9 {
    public final KSerializer serializer() {
        return Holder9Serializer.INSTANCE;
    }
}
