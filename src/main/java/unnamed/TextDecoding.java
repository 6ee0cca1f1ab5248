package unnamed;

import java.util.regex.Pattern;

/** Hidden-string helpers: the key is handed on to StringDecoder.decodeString. */
public final class TextDecoding {
    private TextDecoding() {
    }

    public static Pattern compilePattern(long key) {
        return Pattern.compile(StringDecoder.decodeString(key));
    }

    /** value in lower case (locale rules); the key names the value for its null check. */
    public static String toLowerCase(long nameKey, java.util.Locale locale, String value, java.util.Locale valueLocale) {
        if (value == null) {
            throw new NullPointerException(StringDecoder.decodeString(nameKey));
        }
        return value.toLowerCase(valueLocale);
    }
}
