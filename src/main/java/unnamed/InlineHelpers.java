package unnamed;

import java.util.regex.Pattern;

/** Hidden-string helpers: the key is handed on to StringDecoder.decodeString. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static Pattern compilePattern(long key) {
        return Pattern.compile(StringDecoder.decodeString(key));
    }
}
