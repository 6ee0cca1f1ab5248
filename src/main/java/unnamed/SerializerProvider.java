package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    /**
     * Always returns the shared ItemSerializer instance.
     */
    public KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
