package unnamed;

/** Hidden-string lookup: hands the key on to StringDecoder.decodeString. */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(long key) {
        return StringDecoder.decodeString(key);
    }
}
