package dev.pelrivio.core.utils;

import android.media.MediaMetadataRetriever;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.sound.sampled.AudioFormat;

/**
 * Audio file helpers: playing time, and the conversions of voice messages between an input file,
 * SILK (the chat apps' voice format), PCM and MP3.
 *
 * PCM here is raw 16-bit little-endian mono at 24 kHz, the rate voice messages are sent at. SILK
 * goes through SilkCodec (a stand-in: no registry serves a SILK codec), MP3 through jump3r's LAME
 * encoder. WAV input is read as it is.
 */
public final class AudioUtils {
    public static final AudioUtils INSTANCE = new AudioUtils();

    /** The PCM rate of voice messages. */
    public static final int SAMPLE_RATE = 24000;
    /** Longest input converted: 10 minutes of PCM. */
    private static final long MAX_PCM_BYTES = 10L * 60 * SAMPLE_RATE * 2;

    private AudioUtils() {
    }

    /** The playing time of the audio file in milliseconds, or 0 when it cannot be read. */
    public long getDurationMs(String path) {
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
            if (SilkCodec.isSilk(head)) {
                pcm = SilkCodec.decode(Files.readAllBytes(input));
            } else if (isWav(head)) {
                Wav wav = readWav(input);
                pcm = wav == null ? null : wav.pcm;
            } else {
                pcm = null;
            }
            if (pcm == null || pcm.length < 2) {
                return false;
            }
            if (pcm.length > MAX_PCM_BYTES) {
                return false;
            }
            Files.write(Paths.get(silkPath), SilkCodec.encode(pcm, SAMPLE_RATE));
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** Decodes a SILK file to raw PCM at pcmPath. False when it is not a well-formed SILK file. */
    public boolean silkToPcm(String silkPath, String pcmPath) {
        try {
            byte[] pcm = SilkCodec.decode(Files.readAllBytes(Paths.get(silkPath)));
            if (pcm == null || pcm.length == 0) {
                return false;
            }
            Files.write(Paths.get(pcmPath), pcm);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** Encodes raw PCM (as silkToPcm writes it) to a mono MP3 at mp3Path. False for empty or unreadable PCM. */
    public boolean pcmToMp3(String pcmPath, String mp3Path) {
        try {
            byte[] pcm = Files.readAllBytes(Paths.get(pcmPath));
            if (pcm.length < 2) {
                return false;
            }
            LameEncoder encoder = new LameEncoder(new AudioFormat(SAMPLE_RATE, 16, 1, true, false), 64,
                    LameEncoder.CHANNEL_MODE_MONO, LameEncoder.QUALITY_MIDDLE, false);
            ByteArrayOutputStream mp3 = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[encoder.getMP3BufferSize()];
                int step = encoder.getPCMBufferSize();
                for (int at = 0; at < pcm.length; at += step) {
                    mp3.write(buffer, 0, encoder.encodeBuffer(pcm, at, Math.min(step, pcm.length - at), buffer));
                }
                mp3.write(buffer, 0, encoder.encodeFinish(buffer));
            } finally {
                encoder.close();
            }
            Files.write(Paths.get(mp3Path), mp3.toByteArray());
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
}
