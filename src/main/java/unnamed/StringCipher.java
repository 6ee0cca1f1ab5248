package unnamed;

/** Hidden-string lookup: hands the key on to StringDecoder.decodeString. */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decrypt(long key) {
        return StringDecoder.decodeString(key);
    }

    public static String decode(long key) {
        return StringDecoder.decodeString(key);
    }
}
