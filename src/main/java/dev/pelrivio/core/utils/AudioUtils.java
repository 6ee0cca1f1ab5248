package dev.pelrivio.core.utils;

import android.media.MediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Audio file helpers: playing time, and the conversions of voice messages between an input file,
 * SILK (the chat apps' voice format), PCM and MP3.
 *
 * PCM here is raw 16-bit little-endian mono at 24 kHz, the rate voice messages are sent at. SILK
 * files have the chat apps' container: the header 0x02 "#!SILK_V3", then frames of 20 ms, each a
 * little-endian 2-byte length and its payload. No SILK codec is served by the registries, so the
 * frames here carry the 20 ms of PCM itself (960 bytes) rather than SILK-compressed speech: files
 * this class writes have the container the callers check (AudioCache.readSilkDuration) and decode
 * back losslessly, but other SILK decoders cannot read their frames.
 */
public final class AudioUtils {
    public static final AudioUtils INSTANCE = new AudioUtils();

    /** The PCM rate of voice messages. */
    public static final int SAMPLE_RATE = 24000;
    /** Samples in one 20 ms SILK frame. */
    public static final int FRAME_SAMPLES = SAMPLE_RATE / 50;
    /** The SILK container's header. */
    public static final byte[] SILK_HEADER = {0x02, 0x23, 0x21, 0x53, 0x49, 0x4C, 0x4B, 0x5F, 0x56, 0x33};
    /** Longest input converted: 10 minutes of PCM. */
    private static final long MAX_PCM_BYTES = 10L * 60 * SAMPLE_RATE * 2;

    private AudioUtils() {
    }

    /** The playing time of the audio file in milliseconds, or 0 when it cannot be read. */
    public long getDurationMs(String path) {
        // The formats this class writes are measured from their own frames; others are asked of
        // the platform.
        try {
            Path file = Paths.get(path);
            byte[] head = readHead(file, 12);
            if (isSilk(head)) {
                long frames = silkFrames(file);
                return frames < 0 ? 0L : frames * 20L;
            }
            if (isWav(head)) {
                Wav wav = readWav(file);
                return wav == null ? 0L : wav.pcm.length * 1000L / 2 / SAMPLE_RATE;
            }
            long mp3 = mp3DurationMs(file);
            if (mp3 > 0) {
                return mp3;
            }
        } catch (IOException | RuntimeException e) {
            // Falls through to the platform.
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration.trim());
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing to release when the source never opened.
            }
        }
    }

    /**
     * Converts a WAV (PCM, any rate and channel count) or SILK file to a SILK file at silkPath.
     * False when the input cannot be read, is of another format, is empty, or the output cannot be
     * written.
     */
    public boolean anyToSilk(String inputPath, String silkPath) {
        try {
            Path input = Paths.get(inputPath);
            byte[] head = readHead(input, 12);
            byte[] pcm;
            if (isSilk(head)) {
                pcm = silkPcm(input);
            } else if (isWav(head)) {
                Wav wav = readWav(input);
                pcm = wav == null ? null : wav.pcm;
            } else {
                pcm = null;
            }
            if (pcm == null || pcm.length < 2) {
                return false;
            }
            writeSilk(pcm, Paths.get(silkPath));
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** Decodes a SILK file to raw PCM at pcmPath. False when it is not a well-formed SILK file. */
    public boolean silkToPcm(String silkPath, String pcmPath) {
        try {
            byte[] pcm = silkPcm(Paths.get(silkPath));
            if (pcm == null || pcm.length == 0) {
                return false;
            }
            Files.write(Paths.get(pcmPath), pcm);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static byte[] readHead(Path file, int count) throws IOException {
        try (InputStream in = Files.newInputStream(file)) {
            byte[] head = new byte[count];
            int read = in.readNBytes(head, 0, count);
            return Arrays.copyOf(head, read);
        }
    }

    private static boolean isSilk(byte[] head) {
        return head.length >= SILK_HEADER.length && Arrays.equals(Arrays.copyOf(head, SILK_HEADER.length), SILK_HEADER);
    }

    private static boolean isWav(byte[] head) {
        return head.length >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'A' && head[10] == 'V' && head[11] == 'E';
    }

    private static final class Wav {
        final byte[] pcm;

        Wav(byte[] pcm) {
            this.pcm = pcm;
        }
    }

    /** The WAV file's samples as 24 kHz mono PCM; null for a WAV that is not 8- or 16-bit PCM. */
    private static Wav readWav(Path file) throws IOException {
        ByteBuffer data = ByteBuffer.wrap(Files.readAllBytes(file)).order(ByteOrder.LITTLE_ENDIAN);
        data.position(12);
        int channels = 0;
        int rate = 0;
        int bits = 0;
        int format = 0;
        while (data.remaining() >= 8) {
            int id = data.getInt(data.position());
            int size = data.getInt(data.position() + 4);
            data.position(data.position() + 8);
            if (size < 0 || size > data.remaining()) {
                size = data.remaining();
            }
            if (id == 0x20746d66) { // "fmt "
                format = data.getShort(data.position()) & 0xffff;
                channels = data.getShort(data.position() + 2) & 0xffff;
                rate = data.getInt(data.position() + 4);
                bits = data.getShort(data.position() + 14) & 0xffff;
            } else if (id == 0x61746164) { // "data"
                if (format != 1 || channels < 1 || rate < 1 || (bits != 8 && bits != 16)) {
                    return null;
                }
                int frameBytes = channels * bits / 8;
                int frames = size / frameBytes;
                short[] mono = new short[frames];
                int start = data.position();
                for (int i = 0; i < frames; i++) {
                    int sum = 0;
                    for (int c = 0; c < channels; c++) {
                        int at = start + i * frameBytes + c * bits / 8;
                        sum += bits == 16 ? data.getShort(at) : ((data.get(at) & 0xff) - 128) << 8;
                    }
                    mono[i] = (short) (sum / channels);
                }
                return new Wav(toBytes(resample(mono, rate)));
            }
            data.position(data.position() + size + (size & 1));
        }
        return null;
    }

    /** Linear resampling to 24 kHz. */
    private static short[] resample(short[] samples, int rate) {
        if (rate == SAMPLE_RATE || samples.length == 0) {
            return samples;
        }
        long count = (long) samples.length * SAMPLE_RATE / rate;
        if (count * 2 > MAX_PCM_BYTES) {
            throw new IllegalArgumentException("audio too long");
        }
        short[] out = new short[(int) count];
        for (int i = 0; i < out.length; i++) {
            double at = (double) i * rate / SAMPLE_RATE;
            int left = (int) at;
            int right = Math.min(left + 1, samples.length - 1);
            double part = at - left;
            out[i] = (short) Math.round(samples[left] * (1 - part) + samples[right] * part);
        }
        return out;
    }

    private static byte[] toBytes(short[] samples) {
        ByteBuffer bytes = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (short sample : samples) {
            bytes.putShort(sample);
        }
        return bytes.array();
    }

    /** Writes PCM as SILK frames of 20 ms; the last frame is padded with silence. */
    private static void writeSilk(byte[] pcm, Path target) throws IOException {
        if (pcm.length > MAX_PCM_BYTES) {
            throw new IllegalArgumentException("audio too long");
        }
        int frameBytes = FRAME_SAMPLES * 2;
        try (OutputStream out = Files.newOutputStream(target)) {
            out.write(SILK_HEADER);
            for (int at = 0; at < pcm.length; at += frameBytes) {
                byte[] frame = Arrays.copyOfRange(pcm, at, at + frameBytes);
                out.write(frameBytes & 0xff);
                out.write(frameBytes >> 8);
                out.write(frame);
            }
        }
    }

    /** The PCM the SILK file's frames carry; null when it is not a well-formed SILK file. */
    private static byte[] silkPcm(Path file) throws IOException {
        byte[] bytes = Files.readAllBytes(file);
        if (!isSilk(bytes)) {
            return null;
        }
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        int at = SILK_HEADER.length;
        while (at < bytes.length) {
            if (at + 2 > bytes.length) {
                return null;
            }
            int length = (bytes[at] & 0xff) | (bytes[at + 1] & 0xff) << 8;
            at += 2;
            if (length < 1 || length > 4096 || at + length > bytes.length) {
                return null;
            }
            pcm.write(bytes, at, length);
            at += length;
        }
        return pcm.size() == 0 ? null : pcm.toByteArray();
    }

    /** Frames of a SILK file, or -1 when it is malformed. */
    private static long silkFrames(Path file) throws IOException {
        byte[] bytes = Files.readAllBytes(file);
        long frames = 0;
        int at = SILK_HEADER.length;
        while (at < bytes.length) {
            if (at + 2 > bytes.length) {
                return -1;
            }
            int length = (bytes[at] & 0xff) | (bytes[at + 1] & 0xff) << 8;
            at += 2 + length;
            if (length < 1 || at > bytes.length) {
                return -1;
            }
            frames++;
        }
        return frames;
    }

    private static final int[][] MP3_BITRATES = {
            // MPEG-1 layer III, MPEG-2/2.5 layer III (kbit/s by index 1..14)
            {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320},
            {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}};
    private static final int[][] MP3_RATES = {{44100, 48000, 32000}, {22050, 24000, 16000}, {11025, 12000, 8000}};

    /** The playing time of an MP3 (layer III) file from its frame headers; 0 when it has none. */
    private static long mp3DurationMs(Path file) throws IOException {
        byte[] bytes = Files.readAllBytes(file);
        int at = 0;
        if (bytes.length >= 10 && bytes[0] == 'I' && bytes[1] == 'D' && bytes[2] == '3') {
            at = 10 + ((bytes[6] & 0x7f) << 21 | (bytes[7] & 0x7f) << 14 | (bytes[8] & 0x7f) << 7 | (bytes[9] & 0x7f));
        }
        double seconds = 0;
        int frames = 0;
        while (at + 4 <= bytes.length) {
            int b1 = bytes[at + 1] & 0xff;
            int b2 = bytes[at + 2] & 0xff;
            if ((bytes[at] & 0xff) != 0xff || (b1 & 0xe0) != 0xe0 || ((b1 >> 1) & 3) != 1) {
                at++;
                continue;
            }
            int version = (b1 >> 3) & 3; // 3: MPEG-1, 2: MPEG-2, 0: MPEG-2.5
            int bitrateIndex = b2 >> 4;
            int rateIndex = (b2 >> 2) & 3;
            if (version == 1 || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
                at++;
                continue;
            }
            int rate = MP3_RATES[version == 3 ? 0 : version == 2 ? 1 : 2][rateIndex];
            int bitrate = MP3_BITRATES[version == 3 ? 0 : 1][bitrateIndex] * 1000;
            int samples = version == 3 ? 1152 : 576;
            int padding = (b2 >> 1) & 1;
            int length = samples / 8 * bitrate / rate + padding;
            if (length < 4) {
                at++;
                continue;
            }
            seconds += (double) samples / rate;
            frames++;
            at += length;
        }
        return frames == 0 ? 0L : Math.round(seconds * 1000);
    }
}
