package unnamed;

/** Hidden-string lookup: hands the key on to StringDecoder.decodeString. */
public final class StringVault {
    private StringVault() {
    }

    public static String decode(long key) {
        return StringDecoder.decodeString(key);
    }
}
