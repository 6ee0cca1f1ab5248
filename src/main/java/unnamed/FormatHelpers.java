package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Text building and hashing steps of the scanner (hidden strings are given by key). */
public final class FormatHelpers {
    private FormatHelpers() {
    }

    /** Appends the hidden string of key, then the number. */
    public static StringBuilder appendNumber(long key, StringBuilder builder, int number) {
        builder.append(StringDecoder.decodeString(key));
        builder.append(number);
        return builder;
    }

    /** The digest of text's bytes in charset; key is the hidden name of the checked argument. */
    public static byte[] digest(String text, Charset charset, long key, MessageDigest digest) {
        StringDecoder.decodeString(key);
        return digest.digest(text.getBytes(charset));
    }
}
