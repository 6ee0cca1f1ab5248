/*
 * Returns the shared EntrySerializer instance as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
