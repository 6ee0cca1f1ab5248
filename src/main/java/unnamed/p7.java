package unnamed;

/** Hidden-string lookup: hands the key on to StringDecoder.decodeString. */
public final class p7 {
    private p7() {
    }

    public static String u(long key) {
        return StringDecoder.decodeString(key);
    }
}
