/*
 * Supplies RecordSerializer3 as the serializer behind AnnouncementMessage's Companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AnnouncementMessageCompanion {
    public final KSerializer serializer() {
        return RecordSerializer3.INSTANCE;
    }
}
