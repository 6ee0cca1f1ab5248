package unnamed;

/** Hidden-string lookup: hands the key on to StringDecoder.decodeString. */
public final class z328a861c1213 {
    private z328a861c1213() {
    }

    public static String zf969f5473ffc(long key) {
        return StringDecoder.decodeString(key);
    }
}
