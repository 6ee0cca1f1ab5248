/*
 * Turns a cached audio entry into a SILK file and an MP3 file in a scratch directory, then hands
 * both to PackStore for installation. processRecord gets the work directory from cacheDirProvider
 * and copies the entry's source into it, checking size, stability and header. It then holds the
 * shared transcoder lock while convertAudio builds the SILK file by a format-specific route and an
 * MP3 either copied from the source or re-encoded from the SILK. Every write lands in a temporary
 * sibling first and is moved into place with FileOps.replaceFile, and the temporary is deleted
 * whether the step succeeds or fails. Both suspending methods keep their locals in a continuation
 * object, resume by state number and return COROUTINE_SUSPENDED when a callee suspends.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import dev.pelrivio.core.utils.AudioUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class AudioFileProcessor {

    /**
     * Shared helper used for attribute reads, atomic replacement and directory deletion by every
     * method here.
     */
    public static final FileOps fileOps;
    public static final DateTimeFormatter timeFormatter;
    public final Codecs dispatcher;
    /**
     * Invoked once per processRecord call; the directory it returns is deleted when that call
     * completes or throws.
     */
    public final ValueProvider cacheDirProvider;
    /**
     * Serialises convertAudio runs across all processRecord calls on this instance.
     */
    public final SuspendLock transcoder;

    static {
        fileOps = new FileOps(11);
        timeFormatter = DateTimeFormatter.ofPattern(StringDecoder.decodeString(-3336215556676354798L));
    }

    public AudioFileProcessor() {
        Codecs codecs = Codecs.INSTANCE;
        StateTask dirProvider = new StateTask(0, AppPaths.INSTANCE, AppPaths.class,
                StringDecoder.decodeString(-3336212374105588462L), StringDecoder.decodeString(-3336212442825065198L),
                0, 0, 18);
        dispatcher = codecs;
        cacheDirProvider = dirProvider;
        transcoder = new SuspendLock();
    }

    /**
     * Copies the entry's source file to {@code target}, checking its size, that it did not change
     * while being copied, and that its header matches the declared format.
     */
    public static void copyVerified(CacheEntry2 entry, Path target) throws IOException {
        Path source = entry.path;
        Files.createDirectories(target.getParent());
        // Writing to a temporary sibling means a partial copy never sits at target; the temporary
        // is removed on both the success and failure paths.
        Path tempFile = target.resolveSibling(target.getFileName() + StringDecoder.decodeString(-3336213662595777262L));
        try {
            // A null result means the source could not be read; it is reported as AudioException
            // so processRecord maps it to a ProcessFailure with the exception's own reason.
            BasicFileAttributes sourceAttrs = FileOps.readAttributesOrNull(fileOps, source);
            if (sourceAttrs == null) {
                throw new AudioException(StringDecoder.decodeString(-3336213688365581038L));
            }
            long size = sourceAttrs.size();
            // The size must equal the recorded entry.size and lie in 4..33554432 bytes (32 MiB),
            // so a 3-byte or a 33554433-byte file is rejected before any copying.
            if (size != entry.size || size < 4L || size >= 33554433L) {
                throw new AudioException(StringDecoder.decodeString(-3336213752790090478L));
            }
            Files.copy(source, tempFile, StandardCopyOption.REPLACE_EXISTING);
            // The source is read again to detect changes made while it was being copied
            BasicFileAttributes afterAttrs = FileOps.readAttributesOrNull(fileOps, source);
            if (afterAttrs == null) {
                throw new AudioException(StringDecoder.decodeString(-3336213817214599918L));
            }
            // A change is assumed when the size differs between the two reads, when the copy's
            // size differs from the second read, or when the file key (checked only if the
            // platform provides one) changed, which means the path now names another file.
            if (sourceAttrs.size() != afterAttrs.size() || Files.size(tempFile) != afterAttrs.size()
                    || sourceAttrs.fileKey() != null
                    && !ObjectUtils.equalsValues(sourceAttrs.fileKey(), afterAttrs.fileKey())) {
                throw new AudioException(StringDecoder.decodeString(-3336213881639109358L));
            }
            Set signatures = FileSizeProbe.sizes;
            // Only the first read is used, so the header has at most 32 bytes and may be shorter
            // on a short read; a read of 0 or -1 gives an empty header.
            byte[] buffer = new byte[32];
            InputStream stream = Files.newInputStream(tempFile);
            int read;
            try {
                read = stream.read(buffer);
            } catch (Throwable e) {
                // closeFinally closes the stream while keeping the read error as the one rethrown.
                ObjectUtils.closeFinally(stream, e);
                throw e;
            }
            stream.close();
            byte[] header;
            if (read <= 0) {
                header = new byte[0];
            } else {
                header = Arrays.copyOf(buffer, read);
            }
            // The detected type of the header must equal the declared entry.format, so contents
            // that disagree with the recorded format are refused and target is left untouched.
            if (DefaultImpl.detectImageType(header) != entry.format) {
                throw new AudioException(StringDecoder.decodeString(-3336213946063618798L));
            }
            FileOps.replaceFile(fileOps, tempFile, target);
        } catch (Throwable e) {
            Files.deleteIfExists(tempFile);
            throw e;
        }
        // Removes the temporary if replaceFile left it behind; deleteIfExists does nothing when it
        // is already gone.
        Files.deleteIfExists(tempFile);
    }

    public static String formatTimestamp(long timestamp) {
        Long value = timestamp;
        // Non-positive timestamps fall back to the current clock, so 0 or -5 both format the
        // present time while a positive value is formatted as given.
        if (timestamp <= 0L) {
            value = null;
        }
        long millis = value != null ? value.longValue() : System.currentTimeMillis();
        String prefix = StringDecoder.decodeString(-3336215427827335918L);
        // Uses the system default zone, so the same timestamp can format differently on devices
        // set to different zones.
        ZonedDateTime time = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault());
        return prefix + timeFormatter.format(time);
    }

    /** Copies {@code source} to {@code target}, optionally prefixing the byte 2, and checks the result. */
    public static void copyWithHeader(Path source, Path target, boolean withHeader) throws IOException {
        Path tempFile = target.resolveSibling(target.getFileName() + StringDecoder.decodeString(-3336214869481587438L));
        try {
            OutputStream output = Files.newOutputStream(tempFile);
            try {
                // With the flag set, the output is exactly one byte longer than the source.
                if (withHeader) {
                    output.write(2);
                }
                InputStream input = Files.newInputStream(source);
                try {
                    StreamCopier.copy(input, output);
                } catch (Throwable e) {
                    ObjectUtils.closeFinally(input, e);
                    throw e;
                }
                input.close();
            } catch (Throwable e) {
                ObjectUtils.closeFinally(output, e);
                throw e;
            }
            output.close();
            // The combined file must pass the SILK check before it replaces target; on failure the
            // temporary is deleted and target keeps its old content.
            if (!AudioCache.isValidSilk(tempFile, null)) {
                throw new AudioException(StringDecoder.decodeString(-3336214895251391214L));
            }
            FileOps.replaceFile(fileOps, tempFile, target);
        } catch (Throwable e) {
            Files.deleteIfExists(tempFile);
            throw e;
        }
        Files.deleteIfExists(tempFile);
    }

    public static boolean isValidAudio(Path path) {
        boolean valid = false;
        Object result;
        try {
            // True only for a non-empty regular file detected as MP3 whose measured duration is
            // 1..60000 ms, so 60000 passes while 0 and 60001 fail.
            if (Files.isRegularFile(path) && Files.size(path) > 0L && AudioDetector.detectKind(path) == AudioKind.MP3) {
                long durationMs = AudioUtils.INSTANCE.getDurationMs(path.toString());
                if (1L <= durationMs && durationMs < 60001L) {
                    valid = true;
                }
            }
            result = valid;
        } catch (Throwable e) {
            // Any exception, including I/O errors or failures inside AudioUtils, is caught here
            // and turns into false instead of propagating.
            result = new Failure(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof Failure ? fallback : result);
    }

    public static void encodeToSilk(Path source, Path target) throws IOException {
        Path tempFile = target.resolveSibling(target.getFileName() + StringDecoder.decodeString(-3336214951085966062L));
        try {
            // A false return from the encoder and an output that fails the SILK check both become
            // AudioException, so target is replaced only by a verified file.
            if (!AudioUtils.INSTANCE.anyToSilk(source.toString(), tempFile.toString())
                    || !AudioCache.isValidSilk(tempFile, null)) {
                throw new AudioException(StringDecoder.decodeString(-3336214976855769838L));
            }
            FileOps.replaceFile(fileOps, tempFile, target);
        } catch (Throwable e) {
            Files.deleteIfExists(tempFile);
            throw e;
        }
        Files.deleteIfExists(tempFile);
    }

    /**
     * Returns a ProcessFailure, InstallSuccess or InstallFailure, or COROUTINE_SUSPENDED while
     * waiting for the lock or for convertAudio. State 0 is a fresh start, 1 resumes after the lock
     * is acquired and 2 resumes after convertAudio.
     */
    public final Object processRecord(CacheEntry2 cacheEntry2, Continuation3 completion) {
        PathContinuation continuation;
        resume: {
            if (completion instanceof PathContinuation) {
                continuation = (PathContinuation) completion;
                int label = continuation.state;
                // A continuation with the high bit set is being resumed; subtracting
                // Integer.MIN_VALUE clears that bit to recover its state, otherwise a new
                // continuation wrapping completion is created.
                if ((label & 0x80000000) != 0) {
                    continuation.state = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new PathContinuation(this, completion);
        }
        Object result = continuation.input;
        int state = continuation.state;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CacheEntry2 entry = cacheEntry2;
        ValueBox targetPath;
        SuspendLock lock = null;
        Path silkPath = null;
        // Each resumed state restores the locals saved before suspending; a fresh call starts with
        // an empty box so cleanup can tell whether a work directory was ever obtained.
        if (state == 0) {
            Results.throwOnFailure(result);
            targetPath = new ValueBox();
        } else if (state == 1) {
            lock = continuation.connection;
            silkPath = continuation.path;
            targetPath = continuation.request;
            entry = continuation.session;
        } else if (state == 2) {
            lock = continuation.connection;
            targetPath = continuation.request;
            entry = continuation.session;
        } else {
            CoroutineErrors.illegalState(StringDecoder.decodeString(-3336213396307804910L));
            return null;
        }
        Object outcome;
        try {
            try {
                if (state == 0) {
                    // The work directory is stored in the box before the copy, so a failing
                    // copyVerified still leads to the directory being deleted below.
                    silkPath = ((Path) (targetPath.value = cacheDirProvider.invoke()))
                            .resolve(StringDecoder.decodeString(-3336213155789636334L).concat(entry.format.extension));
                    copyVerified(entry, silkPath);
                    SuspendLock mutex = this.transcoder;
                    lock = mutex;
                    continuation.session = entry;
                    continuation.request = targetPath;
                    continuation.path = silkPath;
                    // All locals are saved before lock() because a suspension here resumes in
                    // state 1 with only the continuation to restore them from.
                    continuation.connection = lock;
                    continuation.state = 1;
                    if (mutex.lock(continuation) == suspended) {
                        return suspended;
                    }
                } else if (state == 1) {
                    Results.throwOnFailure(result);
                }
                // The conversion runs while holding the transcoder lock
                FileInfo fileInfo;
                try {
                    if (state != 2) {
                        Path workDir = (Path) targetPath.value;
                        continuation.session = entry;
                        continuation.request = targetPath;
                        // The copy path is cleared because state 2 needs only the entry, the box
                        // and the lock.
                        continuation.path = null;
                        continuation.connection = lock;
                        continuation.state = 2;
                        result = convertAudio(entry, silkPath, workDir, continuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        Results.throwOnFailure(result);
                    }
                    // Holds the FileInfo whether convertAudio returned it directly or it arrived
                    // as the resumed value in state 2.
                    fileInfo = (FileInfo) result;
                } catch (Throwable e) {
                    // The lock is released on both the failure and the success path, so it is held
                    // only while convertAudio runs.
                    lock.unlock(null);
                    throw e;
                }
                lock.unlock(null);
                Path silkFile = fileInfo.silkPath;
                Path mp3File = fileInfo.mp3Path;
                long durationMs = fileInfo.durationMs;
                // The MP3's checksum and byte size and the formatted entry time are derived here;
                // the rest of the request comes from the entry and its format.
                String mp3Md5 = AudioCache.fileMd5(mp3File);
                String timeLabel = formatTimestamp(entry.timestamp);
                String s7 = StringDecoder.decodeString(-3336228544657457902L);
                String s8 = StringDecoder.decodeString(-3336228596197065454L);
                List list = ComposeSupport.singletonListOf(StringDecoder.decodeString(-3336228630556803822L));
                InstallRequest request = new InstallRequest(silkFile, mp3File, timeLabel, durationMs,
                        mp3Md5, entry.size, Files.size(mp3File),
                        entry.sampleRate, entry.channelCount, entry.bitrate,
                        entry.format.info, s7, s8, list);
                InstallResult installResult = PackStore.installPack(request);
                if (installResult instanceof InstallResultOk) {
                    outcome = new InstallSuccess(((InstallResultOk) installResult).value);
                } else {
                    if (!(installResult instanceof InstallResultErr)) {
                        // Any other result subtype throws here and is then caught by the generic
                        // handler below, which turns it into a ProcessFailure.
                        throw new NoWhenBranch();
                    }
                    outcome = new InstallFailure(((InstallResultErr) installResult).value);
                }
            } catch (CancellationException e) {
                throw e;
            } catch (AudioException e) {
                outcome = new ProcessFailure(e.reason);
            } catch (SecurityException e) {
                outcome = new ProcessFailure(StringDecoder.decodeString(-3336213245983949550L));
            } catch (Throwable e) {
                outcome = new ProcessFailure(StringDecoder.decodeString(-3336213336178262766L));
            }
        } catch (Throwable e) {
            // Reached only by a rethrown cancellation or an error raised inside a handler; the
            // work directory is still deleted before the error propagates.
            Path workDir = (Path) targetPath.value;
            if (workDir != null) {
                FileOps.delete(fileOps, workDir);
            }
            throw e;
        }
        // Deleting the work directory also removes the files named in the install request, so
        // installPack has already run by this point.
        Path workDir = (Path) targetPath.value;
        if (workDir != null) {
            FileOps.delete(fileOps, workDir);
        }
        return outcome;
    }

    /**
     * Builds the SILK and MP3 files inside workDir and returns them with the measured SILK
     * duration; it suspends only while the intermediate decode for ordinals 2 and 3 is running.
     */
    public final Object convertAudio(CacheEntry2 entry, Path source, Path workDir,
            Continuation3 completion) throws IOException {
        ConvertContinuation continuation;
        resume: {
            if (completion instanceof ConvertContinuation) {
                continuation = (ConvertContinuation) completion;
                int label = continuation.state;
                if ((label & 0x80000000) != 0) {
                    continuation.state = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new ConvertContinuation(this, completion);
        }
        Object result = continuation.result;
        int state = continuation.state;
        Path silkPath;
        converted: {
            Path pcmPath = null;
            Path savedSource = null;
            CacheEntry2 savedEntry = null;
            if (state != 0) {
                // The only resumable point is after transcodeAudioToWav, so any other state is an
                // error; a failed resume deletes the intermediate file before rethrowing.
                if (state != 1) {
                    CoroutineErrors.illegalState(StringDecoder.decodeString(-3336214663323157230L));
                    return null;
                }
                pcmPath = continuation.pcmPath;
                silkPath = continuation.silkPath;
                workDir = continuation.workDir;
                savedSource = continuation.source;
                savedEntry = continuation.entry;
                try {
                    Results.throwOnFailure(result);
                } catch (Throwable e) {
                    Files.deleteIfExists(pcmPath);
                    throw e;
                }
            } else {
                Results.throwOnFailure(result);
                silkPath = workDir.resolve(StringDecoder.decodeString(-3336214040552899310L));
                // Ordinal 0 is copied unchanged, 1 is copied with a leading byte 2, 2 and 3 are
                // decoded to an intermediate file and then encoded, and 4 to 9 are encoded
                // straight from the source.
                switch (entry.format.ordinal()) {
                    case 0:
                        copyWithHeader(source, silkPath, false);
                        break converted;
                    case 1:
                        copyWithHeader(source, silkPath, true);
                        break converted;
                    case 2:
                    case 3: {
                        // These formats are decoded to an intermediate file first
                        pcmPath = workDir.resolve(StringDecoder.decodeString(-3336214083502572270L));
                        // AMR entries decode as AudioKind.AMR and the other format in this branch
                        // as AAC.
                        AudioKind kind = entry.format == AudioFormat.AMR ? AudioKind.AMR : AudioKind.AAC;
                        Object decoded;
                        try {
                            continuation.entry = entry;
                            continuation.source = source;
                            continuation.workDir = workDir;
                            continuation.silkPath = silkPath;
                            continuation.pcmPath = pcmPath;
                            // The state and locals are set before the call so that a suspension
                            // inside it resumes here in state 1.
                            continuation.state = 1;
                            decoded = ComposeSupport.transcodeAudioToWav(continuation, kind, source, pcmPath);
                        } catch (Throwable e) {
                            Files.deleteIfExists(pcmPath);
                            throw e;
                        }
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (decoded == suspended) {
                            return suspended;
                        }
                        // The saved copies let the code after the switch use one pair of variables
                        // on both the fresh and the resumed path.
                        savedEntry = entry;
                        savedSource = source;
                        break;
                    }
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        encodeToSilk(source, silkPath);
                        break converted;
                    default:
                        Logger3.logUnreachable();
                        return null;
                }
            }
            // The intermediate file is deleted whether SILK encoding succeeds or fails.
            try {
                encodeToSilk(pcmPath, silkPath);
            } catch (Throwable e) {
                Files.deleteIfExists(pcmPath);
                throw e;
            }
            Files.deleteIfExists(pcmPath);
            // On a resumed call the parameters are not the saved ones, so the values restored from
            // the continuation replace them.
            source = savedSource;
            entry = savedEntry;
        }
        Long measured = AudioCache.silkDurationMs(silkPath);
        if (measured == null) {
            throw new AudioException(StringDecoder.decodeString(-3336214152222049006L));
        }
        long durationMs = measured;
        // The same 1..60000 ms window as isValidAudio: a measured 0 or 60001 ms fails the whole
        // conversion.
        if (1L > durationMs || durationMs >= 60001L) {
            throw new AudioException(StringDecoder.decodeString(-3336214208056623854L));
        }
        Number expectedDurationMs = entry.expectedDurationMs;
        // A mismatch over 1500 ms is only logged: expected 10000 with a measured 11600 (difference
        // 1600) logs a warning, while 11400 (difference 1400) is silent.
        if (expectedDurationMs != null && Math.abs(expectedDurationMs.longValue() - durationMs) > 1500L) {
            String tag = StringDecoder.decodeString(-3336214302545904366L);
            String message = StringDecoder.decodeString(-3336214405625119470L)
                    .concat(StringBuilderUtil.truncate(12, entry.id));
            FileLogger.logWarning(tag, message);
        }
        AudioFormat format = entry.format;
        Path mp3Path;
        // An MP3 source that passes isValidAudio is copied as is; every other case re-encodes the
        // MP3 from the SILK output.
        if (format == AudioFormat.MP3 && isValidAudio(source)) {
            // A usable source is copied as it is
            mp3Path = Utils.resolveChild(-3336214564538909422L, -3336214607488582382L, workDir);
            Path tempFile = mp3Path.resolveSibling(mp3Path.getFileName() + StringDecoder.decodeString(-3336215402057532142L));
            try {
                Files.copy(source, tempFile, StandardCopyOption.REPLACE_EXISTING);
                FileOps.replaceFile(fileOps, tempFile, mp3Path);
            } catch (Throwable e) {
                Files.deleteIfExists(tempFile);
                throw e;
            }
            Files.deleteIfExists(tempFile);
        } else {
            Path pcmFile = workDir.resolve(StringDecoder.decodeString(-3336215062755115758L));
            Path mp3Temp = workDir.resolve(StringDecoder.decodeString(-3336215105704788718L));
            mp3Path = workDir.resolve(StringDecoder.decodeString(-3336215170129298158L));
            try {
                AudioUtils audioUtils = AudioUtils.INSTANCE;
                // Each stage's output is checked before the next begins: the PCM file must exist
                // and be non-empty, and the MP3 must pass isValidAudio.
                if (!audioUtils.silkToPcm(silkPath.toString(), pcmFile.toString())
                        || !Files.isRegularFile(pcmFile) || Files.size(pcmFile) <= 0L) {
                    throw new AudioException(StringDecoder.decodeString(-3336215213078971118L));
                }
                if (!audioUtils.pcmToMp3(pcmFile.toString(), mp3Temp.toString()) || !isValidAudio(mp3Temp)) {
                    throw new AudioException(StringDecoder.decodeString(-3336215307568251630L));
                }
                FileOps.replaceFile(fileOps, mp3Temp, mp3Path);
            } catch (Throwable e) {
                // The PCM file and the MP3 temporary are removed on both the failure and the
                // success path, leaving only the final MP3 in workDir.
                Files.deleteIfExists(pcmFile);
                Files.deleteIfExists(mp3Temp);
                throw e;
            }
            Files.deleteIfExists(pcmFile);
            Files.deleteIfExists(mp3Temp);
        }
        // The returned duration is the measured SILK duration, not the entry's expected value.
        return new FileInfo(silkPath, mp3Path, durationMs);
    }
}
