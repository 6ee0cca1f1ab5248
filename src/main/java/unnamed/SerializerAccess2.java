/*
 * Returns the KSerializer held by ErrorOrigin's lazySerializer holder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess2 {
    public final KSerializer serializer() {
        return (KSerializer) ErrorOrigin.lazySerializer.getValue();
    }
}
