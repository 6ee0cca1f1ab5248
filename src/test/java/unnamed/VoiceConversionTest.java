/*
 * Tests AudioCache.convertVoice on a generated WAV and on bad input, the AudioUtils
 * SILK-to-PCM-to-MP3 steps one by one, a whole voice upload through VoiceMessageConverter, and
 * FileCacheHelper.trimCache. Under Robolectric the MP3 duration check fails, so conversions and
 * the upload are expected to fail with a ConversionException, and the tests check which files and
 * directories remain. endProcess clears AppInfo.info after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import dev.pelrivio.core.utils.AudioUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

/** Voice conversion (AudioCache.convertVoice and the AudioUtils steps) and the cache trim. */
@RunWith(RobolectricTestRunner.class)
public class VoiceConversionTest {
    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    // One second of a 16 kHz mono tone as a WAV file.
    private static Path wav(Path dir) throws Exception {
        // A 44-byte header plus 32000 data bytes: 16000 samples of 2 bytes each is one second at
        // 16 kHz mono.
        ByteBuffer b = ByteBuffer.allocate(44 + 32000).order(ByteOrder.LITTLE_ENDIAN);
        // Header fields in order: RIFF size 36 + 32000 (file length minus 8), fmt chunk size 16,
        // format 1 (PCM), 1 channel, 16000 Hz, byte rate 32000 (16000 × 2), block align 2, 16
        // bits, data size 32000.
        b.put("RIFF".getBytes()).putInt(36 + 32000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(32000);
        for (int i = 0; i < 16000; i++) {
            // Amplitude 8000 of the 32767 maximum; 0.05 rad a sample is about 127 Hz at 16 kHz.
            b.putShort((short) (8000 * Math.sin(i * 0.05)));
        }
        return Files.write(dir.resolve("in.wav"), b.array());
    }

    @Test
    public void aWavBecomesSilkThenPcmThenAnMp3OfTheSameLength() throws Exception {
        Path dir = Files.createTempDirectory("voice");
        Path silk = dir.resolve("v.silk");
        Path mp3 = dir.resolve("v.mp3");
        MediaRef media = new MediaRef(null, wav(dir).toString(), 0L);
        // The SILK file is made and kept; under Robolectric the platform knows no MP3 duration, so
        // the conversion stops at the MP3 check, and every temporary file is removed.
        assertThrows(ConversionException.class, () -> AudioCache.convertVoice("m1", media, dir, mp3, silk, null));
        // 1000 ms is the one second of input.
        assertEquals(Long.valueOf(1000L), AudioCache.readSilkDuration(silk));
        assertFalse(Files.exists(mp3));
        try (java.util.stream.Stream<Path> left = Files.list(dir)) {
            // The two files left are in.wav and v.silk.
            assertEquals(2, left.count());
        }

        Path pcm = dir.resolve("v.pcm");
        assertTrue(AudioUtils.INSTANCE.silkToPcm(silk.toString(), pcm.toString()));
        // 48000 bytes is 24000 16-bit samples for the one second of input.
        assertEquals(48000, Files.size(pcm));
        assertTrue(AudioUtils.INSTANCE.pcmToMp3(pcm.toString(), mp3.toString()));
        assertTrue(FileDownloader3.isMp3File(mp3));
        Path decoded = dir.resolve("d.wav");
        // The MP3 is decoded back to a WAV so its length can be compared with the PCM.
        new de.sciss.jump3r.Main().run(new String[]{"--quiet", "--decode", mp3.toString(), decoded.toString()});
        // Within two MP3 frames (48 ms) of the 24000 samples.
        assertEquals(48000, Files.size(decoded) - 44, 2 * 1152 * 2);
    }

    @Test
    public void aVoiceUploadConvertsTheWavAndStopsAtTheMp3CheckWithItsNotice() throws Exception {
        // The input lies under the app's files directory, not a temporary one.
        Path dir = Files.createDirectories(AppContext.get().getFilesDir().toPath().resolve("voice"));
        NetworkEndpoint request = new NetworkEndpoint(7L, 11L, "talker", "sender", wav(dir).toString(), 0L);
        // The cache's directory count before the upload, compared afterwards to show its work
        // directory is gone.
        long dirs = directories(AppPaths.getCachePath());
        RunningJob job = BuildersKt.launch(VoiceMessageConverter.scope, null, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> VoiceMessageConverter.uploadVoice(
                        VoiceMessageConverter.instance, request, (Continuation3) c), 6);
        // Main-thread work queued under Robolectric runs only when the looper is idled, so it is
        // drained while the job runs and once more after it ends.
        while (!job.isCompleted()) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The SILK and the MP3 are made; the platform knows no MP3 duration under Robolectric, so
        // the upload ends with the encode failure's notice, and its work directory is removed.
        assertEquals(VoiceMessageConverter.errorMessageFor(new ConversionException(ErrorKind.ENCODE_FAILED, "", (Throwable) null)),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(dirs, directories(AppPaths.getCachePath()));
    }

    private static long directories(Path path) throws Exception {
        // The directory is created first so listing works even before the cache exists; only
        // directories are counted.
        Files.createDirectories(path);
        try (java.util.stream.Stream<Path> left = Files.list(path)) {
            return left.filter(Files::isDirectory).count();
        }
    }

    @Test
    public void aTinyFileAndAnUnknownFormatAreRefused() throws Exception {
        Path dir = Files.createTempDirectory("voice");
        Path silk = dir.resolve("v.silk");
        // Three bytes are too small and 4096 zero bytes match no known format; each one overwrites
        // in.bin.
        for (byte[] content : new byte[][]{{1, 2, 3}, new byte[4096]}) {
            Path in = Files.write(dir.resolve("in.bin"), content);
            assertThrows(ConversionException.class, () -> AudioCache.convertVoice("m2",
                    new MediaRef(null, in.toString(), 0L), dir, dir.resolve("v.mp3"), silk, null));
            // A refused input leaves no SILK file.
            assertFalse(Files.exists(silk));
        }
    }

    @Test
    public void theCacheIsTrimmedToItsFileLimitKeepingTheGivenFile() throws Exception {
        Path cache = (Path) AppPaths.lazyRandomPath.getValue();
        Files.createDirectories(cache);
        Path oldest = null;
        // 66 one-byte files, modified one second apart from 1,000,000 ms, so f0 is the oldest and
        // f65 the newest.
        for (int i = 0; i < 66; i++) {
            Path f = Files.write(cache.resolve("f" + i), new byte[]{1});
            Files.setLastModifiedTime(f, FileTime.fromMillis(1_000_000L + i * 1000L));
            oldest = i == 0 ? f : oldest;
        }
        FileCacheHelper.trimCache(oldest);
        try (java.util.stream.Stream<Path> left = Files.list(cache)) {
            // 64 files left means two were deleted.
            assertEquals(64, left.count());
        }
        assertTrue(Files.exists(oldest));
        // f0 is kept because it was passed in, though it is the oldest, and f1, the next oldest,
        // is deleted.
        assertFalse(Files.exists(cache.resolve("f1")));
    }
}
