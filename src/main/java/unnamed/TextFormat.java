package unnamed;

public final class TextFormat {
    /** Appends value and the closing character and returns the text. */
    public static String appendClosed(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Appends value and the closing character and returns the text. */
    public static String appendClosed(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** The first maxLength characters of text, with "…" when it was longer. */
    public static String shorten(int maxLength, String text) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "…";
    }
}
