package unnamed;

/** Hidden-string lookup: hands the key on to StringDecoder.decodeString. */
public final class Helpers {
    private Helpers() {
    }

    public static String stringDescrambler(long key) {
        return StringDecoder.decodeString(key);
    }

    /** Sets the composite key hash on the current node and runs its update when inserting or when it changed. */
    public static void updateKeyHash(int hash, Composer composer, Object setKeyHash, Composer target, Object update) {
        Updaters.updateKeyHash(hash, composer, setKeyHash, update);
    }

    /** Fails with the hidden parameter name when value is null (the hidden method name is the other key). */
    public static void checkParameter(long methodKey, Object value, long nameKey) {
        if (value == null) {
            throw new NullPointerException(StringDecoder.decodeString(nameKey));
        }
    }

    /**
     * The decoded suffix, once the value (named by the decoded prefix) is known to be there; the
     * same form as ResourceUtils.toStringWithSuffix.
     */
    public static String toStringWithSuffix(long nameKey, Object value, long suffixKey) {
        StringDecoder.decodeString(nameKey);
        value.getClass();
        return StringDecoder.decodeString(suffixKey);
    }

    /** Logs a failure through the file logger under the decoded tag. */
    public static void logError(long tagKey, FileLogger logger, String message, Throwable error) {
        FileLogger.logErrorWithThrowable(StringDecoder.decodeString(tagKey), message, error);
    }
}
