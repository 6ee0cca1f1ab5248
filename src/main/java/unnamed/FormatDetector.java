/*
 * Reads at most twelve bytes from the start of the file and checks them against fixed ASCII
 * markers in a set order. The first match decides the format, so the order of the tests matters.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** Finds a voice file's AudioFormat from its first bytes; null for a file of another format. */
public final class FormatDetector {
    private FormatDetector() {
    }

    public static AudioFormat detect(Path path) throws IOException {
        byte[] head = new byte[12];
        int read = 0;
        try (InputStream in = Files.newInputStream(path)) {
            int n;
            // Loops because one read may fill fewer bytes than asked for. It stops at twelve bytes
            // or at end of stream, and read keeps the count actually filled.
            while (read < head.length && (n = in.read(head, read, head.length - read)) > 0) {
                read += n;
            }
        }
        // The SILK marker may also start at offset 1 when the first byte is 2. Because && binds
        // tighter than ||, that byte test applies only to the second form.
        if (startsWith(head, read, 0, "#!SILK") || startsWith(head, read, 1, "#!SILK") && head[0] == 2) {
            return AudioFormat.SILK;
        }
        if (startsWith(head, read, 0, "RIFF") && startsWith(head, read, 8, "WAVE")) {
            return AudioFormat.WAV;
        }
        if (startsWith(head, read, 0, "#!AMR")) {
            return AudioFormat.AMR;
        }
        if (startsWith(head, read, 0, "ID3")) {
            return AudioFormat.MP3;
        }
        // For example, bytes FF F1 have layer bits 0 and give AAC, while FF FB have layer bits 2
        // and give MP3. Fewer than two bytes skip this test and give null.
        if (read >= 2 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xE0) == 0xE0) {
            // a frame sync: layer bits 00 mark an ADTS (AAC) header, any other an MPEG audio frame
            return (head[1] & 0x06) == 0 ? AudioFormat.AAC : AudioFormat.MP3;
        }
        return null;
    }

    private static boolean startsWith(byte[] head, int read, int offset, String magic) {
        byte[] bytes = magic.getBytes(StandardCharsets.US_ASCII);
        // This length check keeps a short file from matching against the zero bytes left in the
        // unfilled part of head.
        if (read < offset + bytes.length) {
            return false;
        }
        for (int i = 0; i < bytes.length; i++) {
            if (head[offset + i] != bytes[i]) {
                return false;
            }
        }
        return true;
    }
}
