package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Which platform versions a package finding applies to, ordered from none to the latest; a report
 * carries the highest one among its issues.
 */
public enum Version {
    NONE,
    CURRENT,
    LATEST;

    public static final Companion Companion = new Companion();

    /** The entry's name, as the property reference Accessor reads it. */
    public final String info = name();

    public static final class Companion {
        private KSerializer serializer;

        public KSerializer serializer() {
            if (serializer == null) {
                serializer = new EnumValueSerializer(Version.class.getName(), values());
            }
            return serializer;
        }
    }
}
