/*
 * Supplies SettingsSerializer4.INSTANCE as the KSerializer for callers requesting it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider10 {
    public final KSerializer serializer() {
        return SettingsSerializer4.INSTANCE;
    }
}
