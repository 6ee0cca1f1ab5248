/*
 * Places text from StringDecoder.decodeString around the given values; each long selects a stored
 * string and is decoded again on every call.
 */
package unnamed;

/** Report lines built from a hidden label and values. */
public final class ReportStrings {
    /**
     * Appends to the caller's builder and returns nothing, so several labeled parts can build up
     * one report.
     */
    public static void appendLabeled(long label, StringBuilder builder, String value) {
        builder.append(StringDecoder.decodeString(label)).append(value);
    }

    public static void appendLabeledInt(long label, StringBuilder builder, int value) {
        builder.append(StringDecoder.decodeString(label)).append(value);
    }

    /**
     * Only concatenates: first, then the decoded label, then second.
     */
    public static String requireBoth(String first, String second, long label) {
        return first + StringDecoder.decodeString(label) + second;
    }

    public static String requireBetween(long before, String value, long after) {
        return StringDecoder.decodeString(before) + value + StringDecoder.decodeString(after);
    }

    public static String requireAfter(long first, long second, String value) {
        return StringDecoder.decodeString(first) + StringDecoder.decodeString(second) + value;
    }
}
