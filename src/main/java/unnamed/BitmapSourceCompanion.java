package unnamed;

import kotlinx.serialization.KSerializer;

/** BitmapSourceCompanion: the companion of BitmapSource; serializer() is BitmapSource's serializer. */
public final class BitmapSourceCompanion {
    public final KSerializer serializer() {
        return BitmapSourceSerializer.INSTANCE;
    }
}
