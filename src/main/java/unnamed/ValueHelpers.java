package unnamed;

/** Pieces of generated data-class toString/copy methods (labels and names are hidden strings). */
public final class ValueHelpers {
    private ValueHelpers() {
    }

    /** A long field: value, then the label of the next field. */
    public static void appendLongAndLabel(long value, long labelKey, StringBuilder builder) {
        DataClassAppends.appendLong(value, labelKey, builder);
    }

    /** Rejects a null argument; the message is the hidden prefix and parameter name. */
    public static void checkValue(long prefixKey, Object value, long nameKey) {
        DataClassAppends.requireNonNullValue(prefixKey, value, nameKey);
    }
}
