/*
 * Returns the KSerializer held in the EventKind.info lazy, cast on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EventKindSerializerHolder {

    public final KSerializer serializer() {
        return (KSerializer) EventKind.info.getValue();
    }
}
