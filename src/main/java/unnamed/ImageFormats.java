/*
 * Reads at most twelve leading bytes of a file and checks them against the PNG, JPEG, GIF and WebP
 * signatures in that order, returning the first match.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Tells an image file's format from its first bytes. */
public final class ImageFormats {
    /** The format, or null when the header is none of the known ones. */
    public static ImageFormat detect(File file) throws IOException {
        byte[] header = new byte[12];
        int read;
        try (FileInputStream input = new FileInputStream(file)) {
            // readNBytes stops at end of file, so read can be below 12. Each check first demands
            // enough bytes, and an empty file gives null.
            read = input.readNBytes(header, 0, 12);
        }
        if (read >= 8 && (header[0] & 0xff) == 0x89 && header[1] == 'P' && header[2] == 'N' && header[3] == 'G') {
            return ImageFormat.PNG;
        }
        if (read >= 3 && (header[0] & 0xff) == 0xff && (header[1] & 0xff) == 0xd8 && (header[2] & 0xff) == 0xff) {
            return ImageFormat.JPEG;
        }
        if (read >= 6 && header[0] == 'G' && header[1] == 'I' && header[2] == 'F' && header[3] == '8') {
            return ImageFormat.GIF;
        }
        // WebP needs all 12 bytes: "RIFF" at 0 and "WEBP" at 8, with the four size bytes between
        // them skipped.
        if (read == 12 && header[0] == 'R' && header[1] == 'I' && header[2] == 'F' && header[3] == 'F'
                && header[8] == 'W' && header[9] == 'E' && header[10] == 'B' && header[11] == 'P') {
            return ImageFormat.WEBP;
        }
        return null;
    }
}
