package unnamed;

import kotlinx.serialization.KSerializer;

/** TrackRecordCompanion: the companion of TrackRecord; serializer() is TrackRecord's serializer. */
public final class TrackRecordCompanion {
    public final KSerializer serializer() {
        return ResourcePackCache.RECORD_SERIALIZER;
    }
}
