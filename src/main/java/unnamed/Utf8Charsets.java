package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Character sets. */
public final class Utf8Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Utf8Charsets() {
    }
}
