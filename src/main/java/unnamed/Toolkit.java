package unnamed;

/** Hidden-string lookup: hands the key on to StringDecoder.decodeString. */
public final class Toolkit {
    private Toolkit() {
    }

    public static String decode(long key) {
        return StringDecoder.decodeString(key);
    }
}
