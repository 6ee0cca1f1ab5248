package unnamed;

import kotlinx.serialization.KSerializer;

public enum Recurrence {
    NONE,
    DAILY,
    WEEKLY,
    MONTHLY;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private KSerializer serializer;

        public KSerializer serializer() {
            if (serializer == null) {
                serializer = new EnumValueSerializer("Recurrence", values());
            }
            return serializer;
        }
    }
}
