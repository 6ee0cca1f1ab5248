/*
 * Four names for one lookup: each method passes its key unchanged to StringDecoder.decodeString
 * and returns that text.
 */
package unnamed;

/** Hidden-string lookup: hands the key on to StringDecoder.decodeString. */
public final class StringPool {
    private StringPool() {
    }

    public static String decodeString(long key) {
        return StringDecoder.decodeString(key);
    }

    public static String decode(long key) {
        return StringDecoder.decodeString(key);
    }

    public static String get(long key) {
        return StringDecoder.decodeString(key);
    }

    public static String lookup(long key) {
        return StringDecoder.decodeString(key);
    }
}
