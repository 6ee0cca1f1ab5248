/*
 * Static helpers for composable code: Arrangement constants, small list builders and index
 * helpers, overflow errors, and resource closing that keeps a pending failure primary. It also
 * holds a check-circle vector built on first use, composition-local providing, and an AMR/AAC to
 * WAV decoder. Subclasses supply the two abstract loader callbacks. The only mutable static state
 * is the cached icon in checkCircle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.BaseStream;

/**
 * Shared helpers of the composables (lists, index checks, closing, providing composition locals),
 * and the base of the emoji metadata loader callback (onBegin = loaded, startRestartGroup = failed).
 */
public abstract class ComposeSupport {
    /** Arrangement.Start: children packed at the start of the row. */
    public static final ArrangementSpec smallPool3 = Arrangements.START;
    public static final ArrangementSpec startArrangement = Arrangements.START;
    public static final ArrangementSpec defaultArrangement = Arrangements.START;
    public static final ArrangementSpec startHolder = Arrangements.START;
    /**
     * The four fields above all hold Arrangements.START; this one holds the vertical
     * Arrangements.TOP.
     */
    public static final ArrangementSpec emptyHolder = Arrangements.TOP;

    /** Called with the loaded metadata. */
    public abstract void onBegin(MetadataRepo repo);

    /** Called when loading failed. */
    public abstract void startRestartGroup(Throwable t);

    /**
     * The list is immutable, so add or set on it throws UnsupportedOperationException.
     */
    public static List singletonListOf(Object value) {
        return Collections.singletonList(value);
    }

    /**
     * Behaves exactly like singletonListOf.
     */
    public static List listOf(Object value) {
        return Collections.singletonList(value);
    }

    @SafeVarargs
    public static <T> List<T> listOfVararg(T... values) {
        // No arguments give the shared empty list; otherwise Arrays.asList wraps values itself, so
        // the list is fixed-size and writes go through to the array.
        return values.length == 0 ? Collections.emptyList() : Arrays.asList(values);
    }

    /** A new list to fill (Kotlin's buildList): markTouched ends it. */
    public static ListAccumulator newArrayMap() {
        // Each call makes a fresh accumulator; nothing is shared between calls.
        return new ListAccumulator();
    }

    /** The filled list, handed on as it is. */
    public static ListAccumulator markTouched(ListAccumulator list) {
        // The same instance comes back with no copy or freeze, so later changes to it stay visible
        // through the result.
        return list;
    }

    public static int lastIndex(List list) {
        // An empty list gives -1, so a loop from 0 up to lastIndex inclusive runs zero times.
        return list.size() - 1;
    }

    public static int indexOf(List list, Object value) {
        // Gives -1 when value is absent; matching uses equals, and the first of several equal
        // entries wins.
        return list.indexOf(value);
    }

    /**
     * Both overflow helpers always throw an ArithmeticException with a fixed message and never
     * return.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Null check of a named argument; the name is hidden behind its two keys. */
    public static void checkArgs(long key, String value, long key2) {
        // The keys are decoded only on failure, and the message joins the two decoded parts with
        // no separator.
        if (value == null) {
            throw new NullPointerException(ComposeHelpers.decodeString(key) + ComposeHelpers.decodeString(key2));
        }
    }

    /** Closes the resource; a failure while closing is added to the pending one. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        // A null resource is ignored even when a cause is pending.
        if (resource == null) {
            return;
        }
        // With no pending failure, the close error itself propagates: runtime exceptions
        // unchanged, checked ones wrapped in RuntimeException, and Errors uncaught.
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        // With a pending failure, any Throwable from close, Errors included, is attached to cause
        // as suppressed and swallowed, so cause stays the primary failure.
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static void closeStream(BaseStream stream, Throwable cause) {
        // BaseStream is AutoCloseable, so streams follow the same rules as closeFinally.
        closeFinally(stream, cause);
    }

    /** The check-circle icon, built once. */
    public static ListStyle createCheckCircleIcon() {
        // The first call builds the vector and stores it in checkCircle; later calls return that
        // cached instance.
        ListStyle icon = checkCircle;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("check_circle", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        PathBuilder path = new PathBuilder();
        // First subpath: a rounded outline from (12,2) through (2,12), (12,22) and (22,12) back to
        // the start, each quarter a quadratic curve whose control point is a corner of the 2..22
        // square.
        path.moveTo(12f, 2f);
        path.quadTo(2f, 2f, 2f, 12f);
        path.quadTo(2f, 22f, 12f, 22f);
        path.quadTo(22f, 22f, 22f, 12f);
        path.quadTo(22f, 2f, 12f, 2f);
        path.close();
        // Second subpath: the check mark as one closed polygon, from its bottom vertex (10,17) up
        // the short arm to (5,12), along the inner edge, out to the long arm's tip at (19,8), and
        // closed back to (10,17).
        path.moveTo(10f, 17f);
        path.lineTo(5f, 12f);
        path.lineTo(6.41f, 10.59f);
        path.lineTo(10f, 14.17f);
        path.lineTo(17.59f, 6.58f);
        path.lineTo(19f, 8f);
        path.close();
        // Both subpaths are added as a single path with a solid black brush.
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(ColorConstants.BLACK));
        checkCircle = builder.build();
        return checkCircle;
    }

    private static ListStyle checkCircle;

    /** Runs content (a (Composer, Integer) lambda) with value provided. */
    public static void provide(ProvidedValue value, Object content, Composer composer, int changed) {
        // Wraps the one value in a one-element array; everything else is provideAll.
        provideAll(new ProvidedValue[] {value}, content, composer, changed);
    }

    /** Runs content (a (Composer, Integer) lambda) with the values provided. */
    public static void provideAll(ProvidedValue[] values, Object content, Composer composer, int changed) {
        // startProviders comes before the content call and endProviders after it, so the values
        // are in scope while content runs.
        composer.startProviders(values);
        // Shifts the caller's flags right by three bits and keeps bits 1 to 3: changed = 112 gives
        // 112 >> 3 = 14, and 14 & 14 = 14 reaches content.
        ComposableLambdas.invokeContent(content, composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    /**
     * Decodes an AMR or AAC voice file to a 16-bit PCM WAV file at output with Android's
     * MediaExtractor and MediaCodec (the voice converters' first step for these formats). It runs
     * at once, without suspending.
     */
    public static Object transcodeAudioToWav(Continuation3 continuation, AudioFormat format, java.nio.file.Path input,
            java.nio.file.Path output) throws java.io.IOException {
        // The finally block releases the extractor and the codec; codec stays null until it is
        // created, so an earlier failure releases only the extractor.
        android.media.MediaExtractor extractor = new android.media.MediaExtractor();
        android.media.MediaCodec codec = null;
        try {
            extractor.setDataSource(input.toString());
            android.media.MediaFormat trackFormat = null;
            // Tracks are scanned in order, and the first whose MIME type starts with audio/ is
            // selected; the loop stops once trackFormat is set, so later audio tracks are ignored.
            for (int i = 0; i < extractor.getTrackCount() && trackFormat == null; i++) {
                android.media.MediaFormat candidate = extractor.getTrackFormat(i);
                String mime = candidate.getString(android.media.MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    trackFormat = candidate;
                }
            }
            if (trackFormat == null) {
                // A file with no audio track becomes a ConversionException carrying format's MIME
                // type and no cause.
                throw new ConversionException(ErrorKind.CONVERSION_FAILED, format.mimeType, (Throwable) null);
            }
            // These are the container's values; the decoder's reported output format can replace
            // them below.
            int sampleRate = trackFormat.getInteger(android.media.MediaFormat.KEY_SAMPLE_RATE);
            int channels = trackFormat.getInteger(android.media.MediaFormat.KEY_CHANNEL_COUNT);
            // The decoder is picked by the track's own MIME type, not by format, and is configured
            // with no surface, no crypto and flags 0.
            codec = android.media.MediaCodec.createDecoderByType(trackFormat.getString(android.media.MediaFormat.KEY_MIME));
            codec.configure(trackFormat, null, null, 0);
            codec.start();
            java.io.ByteArrayOutputStream pcm = new java.io.ByteArrayOutputStream();
            android.media.MediaCodec.BufferInfo info = new android.media.MediaCodec.BufferInfo();
            // The loop feeds samples until the extractor runs dry, then drains output until a
            // buffer flagged END_OF_STREAM arrives; each dequeue waits at most 10000 microseconds.
            boolean inputDone = false;
            while (true) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(10000L);
                    if (in >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        // readSampleData returns a negative size at the end of the track, so one
                        // empty END_OF_STREAM buffer is queued and no more input is requested.
                        if (size < 0) {
                            codec.queueInputBuffer(in, 0, 0, 0L, android.media.MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            // Each sample keeps its presentation time, and advance moves to the
                            // next sample only after this one is queued.
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, 10000L);
                // The decoder's actual rate and channel count replace the container's, so the
                // header matches the PCM produced.
                if (out == android.media.MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    android.media.MediaFormat decoded = codec.getOutputFormat();
                    sampleRate = decoded.getInteger(android.media.MediaFormat.KEY_SAMPLE_RATE);
                    channels = decoded.getInteger(android.media.MediaFormat.KEY_CHANNEL_COUNT);
                } else if (out >= 0) {
                    // Copies info.size bytes from info.offset, then hands the buffer back to the
                    // codec; negative results other than a format change, such as a timeout, just
                    // loop again.
                    java.nio.ByteBuffer buffer = codec.getOutputBuffer(out);
                    byte[] chunk = new byte[info.size];
                    buffer.position(info.offset);
                    buffer.get(chunk);
                    pcm.write(chunk, 0, chunk.length);
                    codec.releaseOutputBuffer(out, false);
                    // The end-of-stream buffer's own bytes are written before the loop ends.
                    if ((info.flags & android.media.MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
            // All decoded PCM is held in memory until the file is written.
            byte[] data = pcm.toByteArray();
            // A 44-byte little-endian WAV header: RIFF size 36 plus data length, fmt chunk size
            // 16, format 1, then byte rate and block align for 16-bit samples. For 44100 Hz
            // stereo, the byte rate is 44100 * 2 * 2 = 176400 and the block align is 4.
            java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            header.put("RIFF".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(36 + data.length)
                    .put("WAVEfmt ".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(16)
                    .putShort((short) 1).putShort((short) channels).putInt(sampleRate)
                    .putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16)
                    .put("data".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(data.length);
            // Writes the header, then the samples; newOutputStream's default options truncate an
            // existing file, and try-with-resources closes it even if a write fails.
            try (java.io.OutputStream file = java.nio.file.Files.newOutputStream(output)) {
                file.write(header.array());
                file.write(data);
            }
        } finally {
            if (codec != null) {
                codec.release();
            }
            extractor.release();
        }
        // continuation is never touched, and Unit is returned directly.
        return kotlin.Unit.INSTANCE;
    }

    /** The Java class a ClassRef stands for. */
    public static Class getJavaClass(ClassRef ref) {
        // Returns the stored type field unchanged.
        return ref.type;
    }
}
