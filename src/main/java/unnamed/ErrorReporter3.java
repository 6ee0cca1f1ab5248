/*
 * Static helpers that turn numeric keys into text through StringDecoder.decodeString. That text is
 * used as regex source, toString labels, null-check names or temp file affixes. The append helpers
 * write the value first and the decoded label after it, so a generated toString chains them as
 * value, next label, value. The hash helpers compute one step of a running hash, and the file
 * helper wraps the checked IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

/**
 * Helpers of generated code whose labels are hidden strings (each key is handed on to
 * StringDecoder.decodeString): data-class toString pieces, hash steps, null checks.
 */
public final class ErrorReporter3 {
    private ErrorReporter3() {
    }

    /**
     * Compiles a new pattern on each call. The decoded text must be a valid regular expression, or
     * PatternSyntaxException is thrown.
     */
    public static Pattern compilePattern(long key) {
        return Pattern.compile(StringDecoder.decodeString(key));
    }

    public static void appendLongs(long value, long labelKey, StringBuilder builder) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    public static void appendBoolean(StringBuilder builder, boolean value, long labelKey) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    public static void appendInt(StringBuilder builder, int value, long labelKey) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    public static void appendString(StringBuilder builder, Object value, long labelKey) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    /**
     * Unlike the append helpers that return void, this one ends the text with the given character
     * and returns the finished string.
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder builder, int value, char end) {
        return appendIntAndChar(builder, value, end);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String formatMessage(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** One step of a generated hashCode: (hash + value's hash) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        // Example: hash 1, multiplier 31 and value 0.0f give (1 + 0) * 31 = 31, since
        // Float.hashCode(0.0f) is 0. Int overflow wraps silently.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        // Integer.hashCode returns the value itself, so this is (hash + value) * multiplier.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static void requireNonNullString(long prefixKey, Object value, long nameKey) {
        Checks.checkNotNull(prefixKey, value, nameKey);
    }

    public static void checkPair(long prefixKey, Object value, long nameKey) {
        Checks.checkNotNull(prefixKey, value, nameKey);
    }

    /** A new empty file in the directory, named with the hidden prefix and suffix. */
    public static Path createTempFile(long prefixKey, long suffixKey, Path directory) {
        try {
            // Files.createTempFile needs the directory to exist. An IOException is rethrown
            // unchecked, so callers need no throws clause.
            return Files.createTempFile(directory, StringDecoder.decodeString(prefixKey), StringDecoder.decodeString(suffixKey));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
