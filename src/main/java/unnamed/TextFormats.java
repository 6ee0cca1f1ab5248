package unnamed;

/** Text shaping for display: a hidden-string prefix, and text trimmed to one line per line break. */
public final class TextFormats {
    private TextFormats() {
    }

    public static String withDecodedPrefix(long key, String text) {
        return StringDecoder.decodeString(key) + text;
    }

    /** The text with surrounding blanks removed and runs of blank lines folded into one. */
    public static String format(String text) {
        if (text == null) {
            return "";
        }
        return text.trim().replaceAll("\\n\\s*\\n+", "\n");
    }
}
