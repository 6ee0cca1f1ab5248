package unnamed;

import kotlinx.serialization.KSerializer;

/** Endpoint.Companion: the serializer of Endpoint. */
public final class EndpointCompanion {
    public KSerializer serializer() {
        return EndpointSerializer.INSTANCE;
    }
}
