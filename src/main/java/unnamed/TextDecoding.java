package unnamed;

import java.util.regex.Pattern;

/** Hidden-string helpers: the key is handed on to StringDecoder.decodeString. */
public final class TextDecoding {
    private TextDecoding() {
    }

    public static Pattern compilePattern(long key) {
        return Pattern.compile(StringDecoder.decodeString(key));
    }
}
