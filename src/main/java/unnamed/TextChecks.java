package unnamed;

/** Null-safe text checks. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringChecks.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Throws NullPointerException naming the hidden parameter label when value is null. */
    public static void check(long methodKey, Object value, long parameterKey) {
        if (value == null) {
            throw new NullPointerException(StringDecoder.decodeString(parameterKey));
        }
    }
}
