package unnamed;

/** String templates whose constant part is a hidden string. */
public final class StringTemplates {
    private StringTemplates() {
    }

    /** The hidden text of key followed by value; a hidden URL goes where the server setting points (ServerKind). */
    public static String prefix(long key, String value) {
        return ServerKind.DEFAULT.url(StringDecoder.decodeString(key)) + value;
    }

    public static String stringOf(Object value) {
        return String.valueOf(value);
    }
}
