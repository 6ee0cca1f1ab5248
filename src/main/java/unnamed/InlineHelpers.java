package unnamed;

import java.util.regex.Pattern;

/** Hidden-string helpers: the key is handed on to StringDecoder.decodeString. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static Pattern compilePattern(long key) {
        return Pattern.compile(StringDecoder.decodeString(key));
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    /** Logs error with message under tag to the file logger. */
    public static void logError(Throwable error, String message, FileLogger logger, String tag) {
        FileLogger.logErrorWithThrowable(tag, message, error);
    }

    /** Appends the hidden label, then value. */
    public static void appendDecodedInt(long labelKey, StringBuilder builder, int value) {
        builder.append(StringDecoder.decodeString(labelKey)).append(value);
    }

    /** The hidden label followed by value. */
    public static String decodedWithInt(long labelKey, StringBuilder builder, int value) {
        appendDecodedInt(labelKey, builder, value);
        return builder.toString();
    }

    /** One step of a generated hashCode: (hash + value's hash) times multiplier. */
    public static int hashStep(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
