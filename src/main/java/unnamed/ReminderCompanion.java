package unnamed;

import kotlinx.serialization.KSerializer;

/** ReminderCompanion: the companion of ReminderRecord; serializer() is ReminderRecord's serializer. */
public final class ReminderCompanion {
    public final KSerializer serializer() {
        return EntrySerializer.instance;
    }
}
