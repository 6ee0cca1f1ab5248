package unnamed;

/**
 * What a request may carry along; NONE is the absent value, ALL lists every constant.
 */
public enum Attachment {
    NONE,
    TYPE_1,
    TYPE_2,
    TYPE_3,
    TYPE_4,
    TYPE_5,
    TYPE_6,
    TYPE_7,
    TYPE_8,
    /** Made on this device (the service's own test announcement carries it). */
    LOCAL;

    public static final EnumEntriesList ALL = new EnumEntriesList(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private kotlinx.serialization.KSerializer serializer;

        public kotlinx.serialization.KSerializer serializer() {
            if (serializer == null) {
                serializer = new EnumValueSerializer("Attachment", values());
            }
            return serializer;
        }
    }
}
