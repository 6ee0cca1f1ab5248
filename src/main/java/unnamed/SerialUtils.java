package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.UUID;

/**
 * The string-building and null-check helpers of generated code (data-class toString, parameter
 * checks, String.format). Their labels are hidden strings: each key is handed on to
 * StringDecoder.decodeString.
 */
public final class SerialUtils {
    private SerialUtils() {
    }

    public static String decode(long key) {
        return StringDecoder.decodeString(key);
    }

    private static String text(long key) {
        return StringDecoder.decodeString(key);
    }

    // value, then the next label (data-class toString)

    public static void appendString(StringBuilder builder, Object value, long labelKey) {
        builder.append(value);
        builder.append(text(labelKey));
    }

    public static void appendStringField(StringBuilder builder, Object value, long labelKey) {
        appendString(builder, value, labelKey);
    }

    public static void appendField(StringBuilder builder, Object value, long labelKey) {
        appendString(builder, value, labelKey);
    }

    public static void appendWithSuffix(StringBuilder builder, Object value, long labelKey) {
        appendString(builder, value, labelKey);
    }

    public static void appendIntWith(StringBuilder builder, int value, long labelKey) {
        builder.append(value);
        builder.append(text(labelKey));
    }

    public static void appendIntField(StringBuilder builder, int value, long labelKey) {
        appendIntWith(builder, value, labelKey);
    }

    /** A boxed value, appended as "null" when absent (Payload's statusCode may be). */
    public static void appendInteger(StringBuilder builder, Integer value, long labelKey) {
        builder.append(value);
        builder.append(text(labelKey));
    }

    public static void appendFloat(StringBuilder builder, float value, long labelKey) {
        builder.append(value);
        builder.append(text(labelKey));
    }

    public static String appendLongAndBuild(StringBuilder builder, long value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendLongAndClose(StringBuilder builder, long value, char end) {
        return appendLongAndBuild(builder, value, end);
    }

    public static String appendFloatAndBuild(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder) {
        builder.append(')');
        return builder.toString();
    }

    // label, then value

    public static String appendDecoded(long labelKey, StringBuilder builder, Object value) {
        builder.append(text(labelKey));
        builder.append(value);
        return builder.toString();
    }

    public static void appendStringPair(long labelKey, StringBuilder builder, Object value) {
        builder.append(text(labelKey));
        builder.append(value);
    }

    public static void appendIntOnly(long labelKey, StringBuilder builder, int value) {
        builder.append(text(labelKey));
        builder.append(value);
    }

    public static String buildMessage(long labelKey, StringBuilder builder, int value) {
        builder.append(text(labelKey));
        builder.append(value);
        return builder.toString();
    }

    public static String buildWithInt(long labelKey, StringBuilder builder, int value) {
        return buildMessage(labelKey, builder, value);
    }

    // null checks: a null value throws, with the message built from the hidden labels

    public static void checkNotNull(long prefixKey, Object value, long nameKey) {
        Checks.checkNotNull(prefixKey, value, nameKey);
    }

    public static void requireNonNullString(long prefixKey, Object value, long nameKey) {
        Checks.checkNotNull(prefixKey, value, nameKey);
    }

    /** Both values must be there; the hidden label names what is missing. */
    public static void requireNonNullStrings(Object first, Object second, long labelKey) {
        if (first == null || second == null) {
            throw new NullPointerException(text(labelKey));
        }
    }

    /** The error's message, or the hidden fallback text (AnnouncementClient's name for describeError). */
    public static String describeThrowable(Throwable error, long fallbackKey) {
        return describeError(error, fallbackKey);
    }

    public static void checkValue(long prefixKey, Object value, long nameKey) {
        Checks.checkNotNull(prefixKey, value, nameKey);
    }

    public static void checkArgument(long prefixKey, Object value, long nameKey) {
        Checks.checkNotNull(prefixKey, value, nameKey);
    }

    public static void checkArgNotNull(long prefixKey, Object value, long nameKey) {
        Checks.checkNotNull(prefixKey, value, nameKey);
    }

    public static void requireContext(long prefixKey, Object value, long nameKey) {
        Checks.checkNotNull(prefixKey, value, nameKey);
    }

    public static void requireNotNullEncoder(long prefixKey, Object value, long nameKey) {
        Checks.checkNotNull(prefixKey, value, nameKey);
    }

    public static void checkNotNullArg(long prefixKey, long nameKey, Object value) {
        Checks.checkNotNull(prefixKey, value, nameKey);
    }

    public static void checkNotNullArgs(long prefixKey, long nameKey, Object value) {
        Checks.checkNotNull(prefixKey, value, nameKey);
    }

    public static void checkNotNullArgs(long prefixKey, Object value, long nameKey) {
        Checks.checkNotNull(prefixKey, value, nameKey);
    }

    public static void checkBothNotNull(Object first, Object second, long nameKey) {
        if (first == null || second == null) {
            throw new NullPointerException(text(nameKey));
        }
    }

    public static void checkValues(Object first, Object second, long nameKey) {
        checkBothNotNull(first, second, nameKey);
    }

    public static void requireNonNullPair(Object first, Object second, long nameKey) {
        checkBothNotNull(first, second, nameKey);
    }

    public static IllegalStateException newInstanceFor(String message) {
        return new IllegalStateException(message);
    }

    // formatting and misc

    /** String.format over the first count arguments; the key labels the (never failing) result check. */
    public static String formatArgs(Object[] args, int count, String pattern, long checkKey) {
        return String.format(pattern, Arrays.copyOf(args, count));
    }

    public static String format(Object[] args, int count, String pattern, long checkKey) {
        return formatArgs(args, count, pattern, checkKey);
    }

    public static String requireNonNullArgs(Object[] args, int count, String pattern, long checkKey) {
        return formatArgs(args, count, pattern, checkKey);
    }

    /** A fresh random id (UUID text); the key labels the result check. */
    public static String randomId(long checkKey) {
        return UUID.randomUUID().toString();
    }

    public static byte[] digestBytes(String text, Charset charset, long checkKey, MessageDigest digest) {
        return digest.digest(text.getBytes(charset));
    }

    /** Checks the digest bytes are there and gives the separator the bytes are joined with. */
    public static String bytesToText(long checkKey, byte[] bytes, long separatorKey) {
        if (bytes == null) {
            throw new NullPointerException(text(checkKey));
        }
        return text(separatorKey);
    }

    /** The error's message, or the hidden fallback text when it has none. */
    public static String describeError(Throwable error, long fallbackKey) {
        String message = error.getMessage();
        return message != null ? message : text(fallbackKey);
    }

    public static String withMessage(Throwable error, long fallbackKey) {
        return describeError(error, fallbackKey);
    }

    public static void reportError(Throwable error, String message, FileLogger logger, String tag) {
        FileLogger.logWarning(tag, message + ": " + error);
    }

    public static boolean isKindThree(int kind) {
        return kind == 3;
    }

    /** Puts back the canvas state saved by state.updateCanvas() and the draw size. */
    public static void restoreDrawState(Engine state, long size) {
        state.restore(size);
    }

    /** The builder with the decoded label appended, as a string. */
    public static String appendDecodedToString(long labelKey, StringBuilder builder) {
        builder.append(text(labelKey));
        return builder.toString();
    }
}
