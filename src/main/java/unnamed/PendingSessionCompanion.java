package unnamed;

import kotlinx.serialization.KSerializer;

/** PendingSessionCompanion: the companion of PendingSession; serializer() is PendingSession's serializer. */
public final class PendingSessionCompanion {
    public final KSerializer serializer() {
        return PendingSessionSerializer.INSTANCE;
    }
}
