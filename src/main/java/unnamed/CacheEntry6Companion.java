package unnamed;

import kotlinx.serialization.KSerializer;

/** CacheEntry6Companion: the companion of CacheEntry6; serializer() is CacheEntry6's serializer. */
public final class CacheEntry6Companion {
    public final KSerializer serializer() {
        return CacheEntry6Serializer.INSTANCE;
    }
}
