package unnamed;

/** Parameter null checks; the hidden keys name the method and the parameter. */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void requireNotNull(long methodKey, long nameKey, Object value) {
        if (value == null) {
            throw new NullPointerException(StringDecoder.decodeString(methodKey) + StringDecoder.decodeString(nameKey));
        }
    }

    public static void verify(long methodKey, Object value, long nameKey) {
        requireNotNull(methodKey, nameKey, value);
    }
}
