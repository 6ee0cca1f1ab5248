package unnamed;

/**
 * Hidden-string lookup (decode(long) hands the key on to StringDecoder.decodeString). The String
 * pair is what EncodedString keeps: the stored form is the text itself, so decode(encode(s)) is s.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(long key) {
        return StringDecoder.decodeString(key);
    }

    public static String encode(String text) {
        return text;
    }

    public static String decode(String stored) {
        return stored;
    }
}
