package unnamed;

import kotlinx.serialization.KSerializer;

/** How serious a finding is, from none to critical. */
public enum Severity {
    NONE,
    INFO,
    WARNING,
    ERROR,
    CRITICAL;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private KSerializer serializer;

        public KSerializer serializer() {
            if (serializer == null) {
                serializer = new EnumValueSerializer(StringDecoder.decodeString(-3335607621235475182L), values());
            }
            return serializer;
        }
    }
}
