package unnamed;

/** Hidden-string lookup: hands the key on to StringDecoder.decodeString. */
public final class HiddenStrings {
    private HiddenStrings() {
    }

    public static String decode(long key) {
        return StringDecoder.decodeString(key);
    }
}
