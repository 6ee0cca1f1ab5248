package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Where an announcement or request originates. info is the stable text id used in keys and logs.
 */
public enum AppSource {
    sourceState("state"),
    remoteSource("remote");

    public static final Companion Companion = new Companion();
    public static final EnumEntriesList entries = new EnumEntriesList(values());
    public final String info;
    public final int id;

    AppSource(String info) {
        this.info = info;
        this.id = ordinal();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return new EnumSerializer<>("AppSource", AppSource.values());
        }
    }
}
