package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets image headers are read in: file signatures and PNG chunk types are ASCII. */
public final class CharsetConstants {
    public static final Charset SIGNATURE = StandardCharsets.US_ASCII;
    public static final Charset CHUNK_TYPE = StandardCharsets.US_ASCII;
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    /** One char per byte, so any byte sequence survives a round trip through a String. */
    public static final Charset BINARY_TEXT = StandardCharsets.ISO_8859_1;

    private CharsetConstants() {
    }
}
