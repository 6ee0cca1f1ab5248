/*
 * Static helpers for downloaded media: they build the ApiException a failed download throws, name
 * a file's container from its first bytes, and hash the whole file with SHA-256. The class holds
 * no state and cannot be instantiated.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Checks on downloaded media files and the errors media downloads raise. */
public final class MediaFileUtils {
    private MediaFileUtils() {
    }

    /** The error a media download throws: an ApiException of kind with the HTTP status. */
    public static ApiException createRequest(ErrorKind kind, String message, boolean retryable, Integer statusCode) {
        // Both overloads pass null as the last argument to NetUtils.createResult.
        return NetUtils.createResult(kind, message, retryable, statusCode, null);
    }

    public static ApiException createRequest(ErrorKind kind, String message, boolean retryable) {
        // A null status code is passed on.
        return createRequest(kind, message, retryable, null);
    }

    /** The container of file, read from its magic bytes. */
    public static CacheKind detectFormat(Path file) throws IOException {
        // Twelve bytes cover the longest signature checked, the RIFF/WAVE header. readNBytes may
        // fill fewer for a short file, so each test below first checks read.
        byte[] head = new byte[12];
        int read;
        try (InputStream in = Files.newInputStream(file)) {
            read = in.readNBytes(head, 0, head.length);
        }
        if (read >= 3 && head[0] == 'I' && head[1] == 'D' && head[2] == '3') {
            return CacheKind.Mp3;
        }
        // This is the MPEG frame sync: all eight bits of the first byte and the top three of the
        // second are set. For example, 0xFF 0xFB gives Mp3.
        if (read >= 2 && (head[0] & 0xff) == 0xff && (head[1] & 0xe0) == 0xe0) {
            return CacheKind.Mp3;
        }
        if (read >= 4 && head[0] == 'O' && head[1] == 'g' && head[2] == 'g' && head[3] == 'S') {
            return CacheKind.Ogg;
        }
        if (read >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'A' && head[10] == 'V' && head[11] == 'E') {
            return CacheKind.Wav;
        }
        // The ftyp box type sits at offset 4, after the box's four-byte size.
        if (read >= 8 && head[4] == 'f' && head[5] == 't' && head[6] == 'y' && head[7] == 'p') {
            return CacheKind.Mp4;
        }
        if (read >= 4 && head[0] == 'f' && head[1] == 'L' && head[2] == 'a' && head[3] == 'C') {
            return CacheKind.Flac;
        }
        if (read >= 5 && head[0] == '#' && head[1] == '!' && head[2] == 'A' && head[3] == 'M' && head[4] == 'R') {
            return CacheKind.Amr;
        }
        // An empty file (read 0) or any unmatched header ends here.
        return CacheKind.Unsupported;
    }

    /** SHA-256 of the file's content, in lower-case hex. */
    public static String fingerprint(Path file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // Wrapping the exception keeps IOException the only checked exception callers handle.
            throw new IOException(e);
        }
        try (InputStream in = Files.newInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // Masking gives an unsigned value, so each of the 32 digest bytes becomes exactly two
            // hex digits; for example, -1 becomes ff. The result has 64 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
