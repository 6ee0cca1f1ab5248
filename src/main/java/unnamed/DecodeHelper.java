package unnamed;

/** Hidden-string lookup: hands the key on to StringDecoder.decodeString. */
public final class DecodeHelper {
    private DecodeHelper() {
    }

    public static String decode(long key) {
        return StringDecoder.decodeString(key);
    }

    /** Refuses a null argument; the message is the hidden string of key. */
    public static void requireNotNull(Object first, Object second, long key) {
        if (first == null || second == null) {
            throw new NullPointerException(StringDecoder.decodeString(key));
        }
    }
}
