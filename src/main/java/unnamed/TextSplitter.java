package unnamed;

/** Cuts text at a delimiter. */
public final class TextSplitter {
    private TextSplitter() {
    }

    /** The trimmed text before the first delimiter, or all of it when there is none. */
    public static String beforeDelimiter(String text, char delimiter) {
        int at = text.indexOf(delimiter);
        return (at < 0 ? text : text.substring(0, at)).trim();
    }
}
