package unnamed;

/** Hidden-string lookup (hands the key on to StringDecoder.decodeString) and a blank check. */
public final class Strings {
    private Strings() {
    }

    public static String decodeString(long key) {
        return StringDecoder.decodeString(key);
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
