/*
 * Three aliases, decode, lookup and resolve, each passing the key unchanged to
 * StringDecoder.decodeString and returning its result.
 */
package unnamed;

/** Hidden-string lookup: hands the key on to StringDecoder.decodeString. */
public final class StringTable {
    private StringTable() {
    }

    public static String decode(long key) {
        return StringDecoder.decodeString(key);
    }

    public static String lookup(long key) {
        return StringDecoder.decodeString(key);
    }

    public static String resolve(long key) {
        return StringDecoder.decodeString(key);
    }
}
