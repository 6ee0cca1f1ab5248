/*
 * Five places where a package part can be found. The serializer is built from all the constants on
 * the first call to serializer() and reused after that.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Where an inspected package part was found. */
public enum SourceKind {
    APK,
    INSTALLED,
    SPLIT,
    MANIFEST,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private KSerializer serializer;

        public KSerializer serializer() {
            if (serializer == null) {
                serializer = new EnumValueSerializer(StringDecoder.decodeString(-3335606637687964398L), values());
            }
            return serializer;
        }
    }
}
