package unnamed;

import kotlinx.serialization.KSerializer;

/** Kind of an action entry. */
public enum Category2 {
    ACTION,
    SETTING,
    INFO;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private KSerializer serializer;

        public KSerializer serializer() {
            if (serializer == null) {
                serializer = new EnumValueSerializer(StringDecoder.decodeString(-3335601694180606702L), values());
            }
            return serializer;
        }
    }
}
