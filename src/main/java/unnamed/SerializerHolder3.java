/*
 * Returns the shared SettingsSerializer2 instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return SettingsSerializer2.INSTANCE;
    }
}
