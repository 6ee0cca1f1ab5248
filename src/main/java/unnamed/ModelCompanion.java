/*
 * Supplies EndpointConfigSerializer.INSTANCE whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
    public final KSerializer serializer() {
        return EndpointConfigSerializer.INSTANCE;
    }
}
