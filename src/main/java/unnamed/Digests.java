package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** The digest helpers of the voice caches (AudioCache.digestString). */
public final class Digests {
    private Digests() {
    }

    /** The digest of text in the encoding (TextEncoding: its DEFAULT charset); textKey names the text in checks. */
    public static byte[] digestText(String text, Object encoding, long textKey, MessageDigest digest) {
        Charset charset = encoding instanceof Charset ? (Charset) encoding : TextEncoding.DEFAULT;
        return SerialUtils.digestBytes(text, charset, textKey, digest);
    }

    /** The separator the digest's bytes are joined with (hidden string separatorKey); bytes must be present. */
    public static String joinSeparator(long separatorKey, byte[] bytes, long bytesKey) {
        if (bytes == null) {
            throw new NullPointerException(StringDecoder.decodeString(bytesKey));
        }
        return StringDecoder.decodeString(separatorKey);
    }
}
