package unnamed;

/**
 * Argument checks whose names are hidden strings: the keys are decoded, then the value is
 * checked to be non-null.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void checkNotNull(long nameKey, long messageKey, Object value) {
        if (value == null) {
            throw new NullPointerException(StringDecoder.decodeString(messageKey) + ' ' + StringDecoder.decodeString(nameKey));
        }
    }

    public static void requireNotNull(long nameKey, Object value, long messageKey) {
        checkNotNull(nameKey, messageKey, value);
    }

    /** Checks value and gives the separator text hidden under separatorKey. */
    public static String separatorFor(long separatorKey, Object value, long nameKey) {
        checkNotNull(nameKey, nameKey, value);
        return StringDecoder.decodeString(separatorKey);
    }
}
