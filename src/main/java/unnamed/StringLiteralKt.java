package unnamed;

/** Hidden-string lookup: hands the key on to StringDecoder.decodeString. */
public final class StringLiteralKt {
    private StringLiteralKt() {
    }

    public static String stringLiteral(long key) {
        return StringDecoder.decodeString(key);
    }
}
