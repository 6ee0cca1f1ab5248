package unnamed;

import kotlinx.serialization.KSerializer;

/** State of a background work item. */
public enum EventKind {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private KSerializer serializer;

        public KSerializer serializer() {
            if (serializer == null) {
                serializer = new EnumValueSerializer(StringDecoder.decodeString(-3335844377012699886L), values());
            }
            return serializer;
        }
    }
}
