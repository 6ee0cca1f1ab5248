package unnamed;

import java.util.List;

/** Pieces of generated data-class hashCode and toString methods (labels are hidden strings). */
public final class DataClassUtils {
    private DataClassUtils() {
    }

    public static int hashMixString(String text, int hash, int multiplier) {
        return HashHelpers.hashString(text, hash, multiplier);
    }

    public static int hashMixLong(int hash, long value, int multiplier) {
        return HashHelpers.mixLong(hash, value, multiplier);
    }

    /** The last field: value, then end; returns the finished text. */
    public static String tilesZoomLevel(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A list field: the list, then the label of the next field. */
    public static void appendListLong(StringBuilder builder, List list, long labelKey) {
        builder.append(list);
        builder.append(StringDecoder.decodeString(labelKey));
    }
}
