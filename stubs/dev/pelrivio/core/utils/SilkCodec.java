// Stand-in for a SILK voice codec: no registry serves one. It writes and reads the container the
// app reads (AudioCache.readSilkDuration): the header 0x02 "#!SILK_V3", then 20 ms frames, each a
// little-endian 16-bit length and its payload. The frames are its own, not SILK-compressed speech:
// each carries the frame's 16-bit PCM as it is, so encode and decode round-trip the PCM, and no
// other SILK decoder reads them.
package dev.pelrivio.core.utils;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class SilkCodec {
    public static final byte[] HEADER = {0x02, 0x23, 0x21, 0x53, 0x49, 0x4C, 0x4B, 0x5F, 0x56, 0x33};

    private SilkCodec() {
    }

    public static boolean isSilk(byte[] head) {
        return head.length >= HEADER.length && Arrays.equals(Arrays.copyOf(head, HEADER.length), HEADER);
    }

    /** The container for 16-bit mono PCM at sampleRate; the last frame is padded with silence. */
    public static byte[] encode(byte[] pcm, int sampleRate) {
        int frameBytes = sampleRate / 50 * 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(HEADER);
        for (int at = 0; at < pcm.length; at += frameBytes) {
            out.write(frameBytes & 0xff);
            out.write(frameBytes >> 8);
            out.writeBytes(Arrays.copyOfRange(pcm, at, at + frameBytes));
        }
        return out.toByteArray();
    }

    /** The PCM the frames carry; null when the bytes are not a well-formed container with a frame. */
    public static byte[] decode(byte[] silk) {
        if (!isSilk(silk)) {
            return null;
        }
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        int at = HEADER.length;
        while (at < silk.length) {
            int length = at + 2 > silk.length ? 0 : (silk[at] & 0xff) | (silk[at + 1] & 0xff) << 8;
            at += 2;
            if (length < 1 || length > 4096 || at + length > silk.length) {
                return null;
            }
            pcm.write(silk, at, length);
            at += length;
        }
        return pcm.size() == 0 ? null : pcm.toByteArray();
    }
}
