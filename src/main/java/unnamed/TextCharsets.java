/*
 * Holds UTF-8 as the charset for reading text; defaultCharset is the same object as UTF_8.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets text is read with. */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset defaultCharset = UTF_8;

    private TextCharsets() {
    }
}
