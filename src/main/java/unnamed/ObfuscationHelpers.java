package unnamed;

import java.util.regex.Pattern;

/** Hidden-string helpers: the key is handed on to StringDecoder.decodeString. */
public final class ObfuscationHelpers {
    private ObfuscationHelpers() {
    }

    public static Pattern compileDecodedPattern(long key) {
        return Pattern.compile(StringDecoder.decodeString(key));
    }
}
