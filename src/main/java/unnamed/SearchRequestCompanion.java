package unnamed;

import kotlinx.serialization.KSerializer;

/** SearchRequestCompanion: the companion of SearchRequest; serializer() is SearchRequest's serializer. */
public final class SearchRequestCompanion {
    public final KSerializer serializer() {
        return EntrySerializer3.INSTANCE;
    }
}
