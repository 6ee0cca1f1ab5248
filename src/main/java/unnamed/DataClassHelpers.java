/*
 * Static steps for building data-class hashCode and toString. The hash helpers fold one field into
 * a running hash. The append helpers write a field value followed by the next field's label, or by
 * the closing character. Several methods only forward their arguments unchanged to another helper.
 */
package unnamed;

import java.util.List;

/** Pieces of generated data-class hashCode and toString methods (labels are hidden strings). */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashString(String text, int hash, int multiplier) {
        return HashHelpers.hashString(text, hash, multiplier);
    }

    public static int hashStringStep(String text, int hash, int multiplier) {
        return hashString(text, hash, multiplier);
    }

    public static int hashLong(int hash, long value, int multiplier) {
        return HashHelpers.mixLong(hash, value, multiplier);
    }

    public static int hashLongStep(int hash, long value, int multiplier) {
        return hashLong(hash, value, multiplier);
    }

    /**
     * Adds the field's hash (0 for null) to the running hash, then multiplies. For hash 1, a value
     * hashing to 5 and multiplier 31, the result is (1 + 5) * 31 = 186.
     */
    public static int hashField(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** A field: value, then the label of the next field. */
    public static void appendValueAndLabel(StringBuilder builder, Object value, long labelKey) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    public static void appendList(StringBuilder builder, List list, long labelKey) {
        appendValueAndLabel(builder, list, labelKey);
    }

    /** The last field: value, then end; returns the finished text. */
    public static String appendValueAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        // Returns the builder's whole contents, so this call must come after every other append
        // for the text.
        return builder.toString();
    }

    public static String appendListAndClose(StringBuilder builder, List list, char end) {
        return appendValueAndClose(builder, list, end);
    }

    public static String appendLast(StringBuilder builder, Object value, char end) {
        return appendValueAndClose(builder, value, end);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char end) {
        return appendValueAndClose(builder, value, end);
    }

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, char end) {
        // Like appendValueAndClose, but takes a primitive boolean, which is appended as true or
        // false.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
