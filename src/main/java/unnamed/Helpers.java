package unnamed;

/** Hidden-string lookup: hands the key on to StringDecoder.decodeString. */
public final class Helpers {
    private Helpers() {
    }

    public static String stringDescrambler(long key) {
        return StringDecoder.decodeString(key);
    }
}
