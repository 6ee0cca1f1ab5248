package unnamed;

/** Hidden-string lookup: hands the key on to StringDecoder.decodeString. */
public final class DecodeHelper {
    private DecodeHelper() {
    }

    public static String decode(long key) {
        return StringDecoder.decodeString(key);
    }
}
