/*
 * Converts a local audio file into a silk voice file plus a playable MP3, then either sends it
 * through VoiceUploader (uploadVoice) or passes it to FileDownloader3.downloadFromHost
 * (downloadVoice). Each outcome is reported by running a ProviderInitCoroutine built from a text
 * on the main dispatcher. Both flows are explicit coroutine state machines with the same order of
 * steps: resolve the source path through converter, copy it into a fresh work directory with
 * copyFile, hold the shared fileLock around convertAudio, then release it before the network step.
 * convertAudio, convertToSilk and copyFile write each output to a temporary sibling and move it
 * into place with moveFile. Both flows discard the work directory on every exit; failures end in a
 * report and return Unit, while cancellations are logged and rethrown.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import dev.pelrivio.core.utils.AudioUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.AccessDeniedException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Apart from convertAudio, which is reached through instance, all state and entry points here are
 * static.
 */
public final class VoiceMessageConverter {
    /**
     * The single instance; both flows call convertAudio on it.
     */
    public static final VoiceMessageConverter instance;
    /**
     * Coroutine scope whose context is a new job combined with the IO dispatcher, built once when
     * the class loads.
     */
    public static final TaskScope scope;
    /**
     * Download jobs keyed by cache key. cancelDownload looks them up here, and secondaryStates
     * wraps this same map, so both see the same entries.
     */
    public static final ConcurrentHashMap<String, RunningJob> downloadJobs;
    /**
     * Upload jobs keyed by cache key, shared by cancelUpload and primaryStates in the same way as
     * downloadJobs.
     */
    public static final ConcurrentHashMap<String, RunningJob> uploadJobs;
    public static final ReflectHolder decodeLimiter;
    public static final ReflectHolder encodeLimiter;
    /**
     * Shared holder created with 1. Both flows acquire it just before convertAudio and release it
     * right after, on the success path and through lockHeld on any failure or cancellation inside
     * that section.
     */
    public static final IntHolder fileLock;
    /**
     * Supplies resolvePathSuspending, the first suspending step of both flows, which yields the
     * source Path for a request.
     */
    public static final IntervalGate converter;
    /**
     * Formats the date-time part of generated titles; uploadVoice and formatTimestamp each append
     * its output to a fixed prefix.
     */
    public static final DateTimeFormatter timestampFormatter;

    static {
        StringDecoder.decodeString(-3335823151284323054L);
        instance = new VoiceMessageConverter();
        JobHandle job = JobFactory.newJob();
        // The new job and the IO dispatcher are merged into one context before the scope is
        // created from it.
        scope = ScopeFactory.create(ContextUtils.resolve(job, IoDispatcher.IO));
        downloadJobs = new ConcurrentHashMap<>();
        uploadJobs = new ConcurrentHashMap<>();
        decodeLimiter = new ReflectHolder(21);
        encodeLimiter = new ReflectHolder(21);
        fileLock = new IntHolder(1);
        converter = new IntervalGate(new SyncPolicy(24));
        timestampFormatter = DateTimeFormatter.ofPattern(StringDecoder.decodeString(-3335823245773603566L));
    }

    /** Where the received-message menu's tasks of each kind stand per voice file (VoiceMenuHooks reads them). */
    public static final TaskStates primaryStates = new TaskStates(uploadJobs);
    /**
     * Same view as primaryStates, but backed by downloadJobs.
     */
    public static final TaskStates secondaryStates = new TaskStates(downloadJobs);

    /**
     * Returns true only when a job is registered for cacheKey and is still active; that job is
     * then cancelled with a CancellationException. An unknown key returns false. A finished job
     * returns false and is removed with remove(key, value), which leaves the entry alone if
     * another job replaced it in the meantime.
     */
    public static boolean cancelUpload(String cacheKey) {
        StringDecoder.decodeString(-3335817357373440750L);
        ConcurrentHashMap<String, RunningJob> jobs = uploadJobs;
        RunningJob job = jobs.get(cacheKey);
        if (job == null) {
            return false;
        } else if (!job.isActive()) {
            jobs.remove(cacheKey, job);
            return false;
        } else {
            // The active job's entry stays in the map; in this method only the inactive branch
            // above removes entries.
            job.cancel(new CancellationException(StringDecoder.decodeString(-3335817400323113710L)));
            return true;
        }
    }

    /**
     * Suspending upload flow. Resume labels are: 1 after path resolution, 2 after taking fileLock,
     * 3 after convertAudio, 4 and 5 after the main-dispatcher call for a completed or deferred
     * upload, and 6 after the error report. It returns Unit on success and after a reported
     * failure, and the suspension marker while waiting. It throws on cancellation or when the
     * error report itself fails.
     */
    public static final Object uploadVoice(VoiceMessageConverter owner, NetworkEndpoint request,
            Continuation3 continuation) {
        try {
            FlowCollectorState state;
            resolveState: {
                if (continuation instanceof FlowCollectorState) {
                    state = (FlowCollectorState) continuation;
                    int stateLabel = state.label;
                    // the sign bit marks a continuation of this method that is being resumed
                    if ((stateLabel & 0x80000000) != 0) {
                        // Subtracting Integer.MIN_VALUE clears the flag bit. For example,
                        // 0x80000003 becomes 3, so the switch below resumes at label 3 with the
                        // same state object.
                        state.label = stateLabel - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                // Any other continuation, or one without the flag, gets a fresh state at label 0
                // that wraps the caller's continuation.
                state = new FlowCollectorState(owner, continuation);
            }
            // result is the value produced by the call that resumed this method, or a failure
            // marker that throwOnFailure turns back into an exception.
            Object result = state.result;
            int label = state.label;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ValueBox workDirBox;
            String shortKey;
            Throwable error;
            // The nested labeled blocks act as exits. done cleans up and returns Unit; rethrow
            // cleans up and throws error; cancelled logs and rethrows; failed logs and reports;
            // lockHeld first releases fileLock. The after* blocks mark where each resumed label
            // continues.
            done: {
                rethrow: {
                    CancellationException cancellation;
                    cancelled: {
                        Throwable failure;
                        failed: {
                            IntHolder lock;
                            Throwable lockError;
                            lockHeld: {
                                AudioFormat format;
                                Path copiedPath;
                                afterConvert: {
                                    afterLock: {
                                        afterResolve: {
                                            switch (label) {
                                                case 0:
                                                    Results.throwOnFailure(result);
                                                    // shortKey is the cache key cut by takeFirst to 12
                                                    // characters; only this short form appears in the
                                                    // log lines below.
                                                    shortKey = StringUtils.takeFirst(12, request.cacheKey);
                                                    // The work directory lives in a box so that every
                                                    // exit path, including ones reached before the
                                                    // directory exists, can test it for null before
                                                    // discarding it.
                                                    workDirBox = new ValueBox();
                                                    try {
                                                        // Locals are saved in the state before each
                                                        // suspending call, because a resumed call re-enters
                                                        // this method from the top and restores them in the
                                                        // matching case.
                                                        state.request = request;
                                                        state.shortKey = shortKey;
                                                        state.workDirBox = workDirBox;
                                                        state.label = 1;
                                                        // The state is passed as the continuation. If
                                                        // resolvePathSuspending suspends, it later resumes
                                                        // this method at label 1 with the Path as result.
                                                        result = converter.resolvePathSuspending(request, state);
                                                    } catch (CancellationException e) {
                                                        cancellation = e;
                                                        break cancelled;
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break failed;
                                                    }
                                                    if (result == suspended) {
                                                        return suspended;
                                                    }
                                                    break afterResolve;
                                                case 1:
                                                    workDirBox = state.workDirBox;
                                                    shortKey = state.shortKey;
                                                    request = state.request;
                                                    try {
                                                        Results.throwOnFailure(result);
                                                        break afterResolve;
                                                    } catch (CancellationException e) {
                                                        cancellation = e;
                                                        break cancelled;
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break failed;
                                                    }
                                                // Label 2 means lock.acquire suspended and has now
                                                // returned; every local saved before it is restored,
                                                // and execution continues inside the locked section
                                                // at afterLock.
                                                case 2:
                                                    lock = state.lock;
                                                    copiedPath = state.copiedPath;
                                                    format = state.format;
                                                    workDirBox = state.workDirBox;
                                                    shortKey = state.shortKey;
                                                    request = state.request;
                                                    try {
                                                        Results.throwOnFailure(result);
                                                        break afterLock;
                                                    } catch (CancellationException e) {
                                                        cancellation = e;
                                                        break cancelled;
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break failed;
                                                    }
                                                // Label 3 is inside the locked section. Any failure
                                                // here, cancellation included, goes to lockHeld so
                                                // that fileLock is released before the error is
                                                // classified.
                                                case 3:
                                                    lock = state.lock;
                                                    copiedPath = state.copiedPath;
                                                    format = state.format;
                                                    workDirBox = state.workDirBox;
                                                    shortKey = state.shortKey;
                                                    request = state.request;
                                                    try {
                                                        Results.throwOnFailure(result);
                                                        break afterConvert;
                                                    } catch (Throwable e) {
                                                        lockError = e;
                                                        break lockHeld;
                                                    }
                                                // Labels 4 and 5 follow the success reports. Only
                                                // cleanup remains, so both fall through to done
                                                // unless the resumed call failed.
                                                case 4:
                                                case 5:
                                                    workDirBox = state.workDirBox;
                                                    shortKey = state.shortKey;
                                                    try {
                                                        Results.throwOnFailure(result);
                                                        break done;
                                                    } catch (CancellationException e) {
                                                        cancellation = e;
                                                        break cancelled;
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break failed;
                                                    }
                                                // Label 6 follows the error report. If that call
                                                // failed, its failure is not reported again; it is
                                                // thrown after cleanup.
                                                case 6:
                                                    workDirBox = state.workDirBox;
                                                    try {
                                                        Results.throwOnFailure(result);
                                                        break done;
                                                    } catch (Throwable e) {
                                                        error = e;
                                                        break rethrow;
                                                    }
                                                default:
                                                    ThrowHelper.illegalState(StringDecoder.decodeString(-3335819354533233390L));
                                                    return null;
                                            }
                                        }
                                        // the source file is resolved: copy it into a fresh work directory
                                        Object acquired;
                                        try {
                                            Path sourcePath = (Path) result;
                                            // The directory is created before the format check, so
                                            // even an unsupported file leaves a directory that the
                                            // exit paths discard.
                                            workDirBox.value = AppPaths.createRandomDirectory();
                                            format = FormatDetector.detect(sourcePath);
                                            // An unrecognised file stops here with
                                            // UNSUPPORTED_FORMAT, which errorMessageFor maps to
                                            // its case 0 text.
                                            if (format == null) {
                                                throw new ConversionException(ErrorKind.UNSUPPORTED_FORMAT,
                                                        StringDecoder.decodeString(-3335818023093371630L), null);
                                            }
                                            // The copy's name is a fixed stem plus the detected
                                            // format's extension, placed inside the work
                                            // directory.
                                            copiedPath = ((Path) workDirBox.value)
                                                    .resolve(StringDecoder.decodeString(-3335818061748077294L)
                                                    .concat(format.extension));
                                            StringDecoder.decodeString(-3335818096107815662L);
                                            // copyFile runs before the lock is taken. It throws
                                            // IllegalArgumentException for sources outside the
                                            // allowed size range or ones that change while being
                                            // copied.
                                            copyFile(sourcePath, copiedPath);
                                            lock = fileLock;
                                            state.request = request;
                                            state.shortKey = shortKey;
                                            state.workDirBox = workDirBox;
                                            state.format = format;
                                            state.copiedPath = copiedPath;
                                            state.lock = lock;
                                            state.label = 2;
                                            // If acquire suspends, resumption enters case 2 with
                                            // every local restored; otherwise execution falls
                                            // straight through to afterLock.
                                            acquired = lock.acquire(state);
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                        if (acquired == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // the file lock is held while converting
                                    try {
                                        Path workDir = (Path) workDirBox.value;
                                        state.request = request;
                                        state.shortKey = shortKey;
                                        state.workDirBox = workDirBox;
                                        state.format = format;
                                        state.copiedPath = copiedPath;
                                        state.lock = lock;
                                        state.label = 3;
                                        // convertAudio receives this state as its continuation. If
                                        // it suspends, label 3 later resumes this method with the
                                        // FileInfo as result.
                                        result = instance.convertAudio(state, format, copiedPath, workDir);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    } catch (Throwable e) {
                                        lockError = e;
                                        break lockHeld;
                                    }
                                }
                                FileInfo converted;
                                try {
                                    // Even the cast stays inside lockHeld, so the lock is released
                                    // if result is not a FileInfo.
                                    converted = (FileInfo) result;
                                } catch (Throwable e) {
                                    lockError = e;
                                    break lockHeld;
                                }
                                String digest;
                                try {
                                    // The lock is released as soon as conversion is done, before
                                    // hashing and sending, so the network step runs without
                                    // holding it.
                                    lock.release();
                                    // The MD5 of the silk file is computed here and passed into
                                    // the upload request.
                                    digest = AudioCache.fileMd5(converted.silkPath);
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                UploadResult uploadResult;
                                try {
                                    // A timestamp of zero or less falls back to the current time,
                                    // as in formatTimestamp. The title, however, uses a different
                                    // prefix string from the one formatTimestamp uses.
                                    long timestampMs = request.timestampMs;
                                    ZonedDateTime time = Instant
                                            .ofEpochMilli(timestampMs > 0L ? timestampMs : System.currentTimeMillis())
                                            .atZone(ZoneId.systemDefault());
                                    String title = StringDecoder.decodeString(-3335822279405961966L)
                                            + timestampFormatter.format(time);
                                    // copiedSize is the size of the work copy, which copyFile
                                    // checked to be equal to the source size at copy time.
                                    long copiedSize = Files.size(copiedPath);
                                    long silkSize = Files.size(converted.silkPath);
                                    String source = StringDecoder.decodeString(-3335828610187756270L);
                                    UploadRequest uploadRequest = new UploadRequest(converted.playablePath,
                                            converted.silkPath, title, converted.durationMs, digest, copiedSize,
                                            silkSize, request.accountId, request.peerId, request.sessionId,
                                            format.mimeType, source, null, UploadKind.VOICE);
                                    // upload is called directly, without suspending. Any
                                    // non-cancellation error from building or sending the request
                                    // is wrapped as SEND_FAILED with the cause kept.
                                    uploadResult = VoiceUploader.upload(uploadRequest);
                                } catch (Throwable e) {
                                    if (e instanceof CancellationException) {
                                        cancellation = (CancellationException) e;
                                        break cancelled;
                                    }
                                    failure = new ConversionException(ErrorKind.SEND_FAILED,
                                            StringDecoder.decodeString(-3335818151942390510L), e);
                                    break failed;
                                }
                                try {
                                    // Only two outcomes are handled. UploadCompleted and
                                    // UploadDeferred each log shortKey and the payload id, then
                                    // run their own text on the main dispatcher. Any other result
                                    // throws UnmatchedBranchException into the failed path.
                                    if (uploadResult instanceof UploadCompleted) {
                                        String tag = StringDecoder.decodeString(-3335818186302128878L);
                                        String message = StringDecoder.decodeString(-3335818280791409390L)
                                                + shortKey
                                                + StringDecoder.decodeString(-3335818401050493678L)
                                                + ((UploadCompleted) uploadResult).payload.id;
                                        FileLogger.logInfo(tag, message);
                                        ProviderInitCoroutine toast = new ProviderInitCoroutine(
                                                StringDecoder.decodeString(-3335818435410232046L), null, 0);
                                        // References no longer needed are cleared in the state
                                        // before suspending; label 4 or 5 reads back only shortKey
                                        // and workDirBox.
                                        state.request = null;
                                        state.shortKey = shortKey;
                                        state.workDirBox = workDirBox;
                                        state.format = null;
                                        state.copiedPath = null;
                                        state.lock = null;
                                        state.label = 4;
                                        if (BuildersKt.withContext(MainDispatcherHolder.instance.main, toast, state)
                                                == suspended) {
                                            return suspended;
                                        }
                                    } else {
                                        if (!(uploadResult instanceof UploadDeferred)) {
                                            throw new UnmatchedBranchException();
                                        }
                                        String tag = StringDecoder.decodeString(-3335818499834741486L);
                                        String message = StringDecoder.decodeString(-3335818594324021998L)
                                                + shortKey
                                                + StringDecoder.decodeString(-3335818731762975470L)
                                                + ((UploadDeferred) uploadResult).payload.id;
                                        FileLogger.logInfo(tag, message);
                                        ProviderInitCoroutine toast = new ProviderInitCoroutine(
                                                StringDecoder.decodeString(-3335818766122713838L), null, 0);
                                        state.request = null;
                                        state.shortKey = shortKey;
                                        state.workDirBox = workDirBox;
                                        state.format = null;
                                        state.copiedPath = null;
                                        state.lock = null;
                                        state.label = 5;
                                        if (BuildersKt.withContext(MainDispatcherHolder.instance.main, toast, state)
                                                == suspended) {
                                            return suspended;
                                        }
                                    }
                                    break done;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            // release the lock before handling the error
                            try {
                                // The release comes before the rethrow, so a failure or
                                // cancellation inside the locked section leaves fileLock free.
                                // Throwing lockError and catching it here sorts it into cancelled
                                // or failed.
                                lock.release();
                                throw lockError;
                            } catch (CancellationException e) {
                                cancellation = e;
                                break cancelled;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        // A reported failure ends normally: after logging and the main-dispatcher
                        // call with errorMessageFor's text, control reaches done and the method
                        // returns Unit.
                        Object shown;
                        try {
                            String tag = StringDecoder.decodeString(-3335819105425130222L);
                            String message = StringDecoder.decodeString(-3335819199914410734L) + shortKey;
                            FileLogger.logError(tag, message, failure);
                            ProviderInitCoroutine toast = new ProviderInitCoroutine(errorMessageFor(failure), null, 0);
                            state.request = null;
                            // shortKey is cleared here because label 6 needs only workDirBox for
                            // cleanup.
                            state.shortKey = null;
                            state.workDirBox = workDirBox;
                            state.format = null;
                            state.copiedPath = null;
                            state.lock = null;
                            state.label = 6;
                            shown = BuildersKt.withContext(MainDispatcherHolder.instance.main, toast, state);
                        } catch (Throwable e) {
                            error = e;
                            break rethrow;
                        }
                        if (shown == suspended) {
                            return suspended;
                        }
                        break done;
                    }
                    // Cancellation is logged with shortKey and rethrown rather than reported, so
                    // callers still see it. The rethrow path below discards the work directory
                    // first.
                    try {
                        FileLogger.logInfo(StringDecoder.decodeString(-3335818843432125166L),
                                StringDecoder.decodeString(-3335818937921405678L) + shortKey);
                        throw cancellation;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // On the throwing path the work directory is removed before error is thrown. If
                // setup failed before createRandomDirectory, the box is still null and nothing is
                // discarded.
                Path workDir = (Path) workDirBox.value;
                if (workDir != null) {
                    discardTempFile(workDir);
                }
                throw error;
            }
            // The same cleanup runs on every normal exit: success, a reported failure, and the
            // resumed labels 4 to 6.
            Path workDir = (Path) workDirBox.value;
            if (workDir != null) {
                discardTempFile(workDir);
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Every throwable, checked ones included, leaves through sneakyThrow, so callers can
            // receive an IOException that is not declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Same rules as cancelUpload, applied to downloadJobs: true only when an active job was found
     * and cancelled, and an inactive entry is removed only if it is still the same job.
     */
    public static boolean cancelDownload(String cacheKey) {
        StringDecoder.decodeString(-3335817052430762734L);
        ConcurrentHashMap<String, RunningJob> jobs = downloadJobs;
        RunningJob job = jobs.get(cacheKey);
        if (job == null) {
            return false;
        } else if (!job.isActive()) {
            jobs.remove(cacheKey, job);
            return false;
        } else {
            job.cancel(new CancellationException(StringDecoder.decodeString(-3335817095380435694L)));
            return true;
        }
    }

    /**
     * The message is chosen by the ConversionException kind's ordinal, so reordering ErrorKind
     * changes which text each kind shows; it is counted from
     * UNSUPPORTED_FORMAT, the first of its eight conversion kinds. Any other kind is treated as unreachable.
     */
    public static String errorMessageFor(Throwable t) {
        if (t instanceof ConversionException) {
            // For example, a kind two places after UNSUPPORTED_FORMAT gives index 2 and the third
            // text. A kind declared before it gives a negative index and falls to default.
            switch (((ConversionException) t).kind.ordinal() - ErrorKind.UNSUPPORTED_FORMAT.ordinal()) {
                case 0:
                    return StringDecoder.decodeString(-3335822330945569518L);
                case 1:
                    return StringDecoder.decodeString(-3335822395370078958L);
                case 2:
                    return StringDecoder.decodeString(-3335822459794588398L);
                case 3:
                    return StringDecoder.decodeString(-3335822498449294062L);
                case 4:
                    return StringDecoder.decodeString(-3335822549988901614L);
                case 5:
                    return StringDecoder.decodeString(-3335822584348639982L);
                case 6:
                    return StringDecoder.decodeString(-3335822614413411054L);
                case 7:
                    return StringDecoder.decodeString(-3335822653068116718L);
                default:
                    Logger3.logUnreachable();
                    return null;
            }
        } else if (t instanceof NoSuchFileException) {
            // A missing file gets its own text. AccessDeniedException and SecurityException share
            // the text returned in the last branch.
            return StringDecoder.decodeString(-3335822683132887790L);
        } else if (!(t instanceof AccessDeniedException) && !(t instanceof SecurityException)) {
            return StringDecoder.decodeString(-3335822786212102894L);
        } else {
            return StringDecoder.decodeString(-3335822747557397230L);
        }
    }

    /**
     * Builds a title from a fixed prefix and timestampFormatter in the system zone. A timestamp of
     * zero or below, such as 0 or -1, is replaced by the current time.
     */
    public static String formatTimestamp(long timestampMs) {
        ZonedDateTime zoned = Instant.ofEpochMilli(timestampMs > 0L ? timestampMs : System.currentTimeMillis())
                .atZone(ZoneId.systemDefault());
        return StringDecoder.decodeString(-3335822305175765742L) + timestampFormatter.format(zoned);
    }

    /**
     * Suspending flow that converts audio as uploadVoice does, then passes the playable MP3 to
     * FileDownloader3.downloadFromHost under a display name and records the returned id. Resume
     * labels are: 1 after the blank-host report, 2 after path resolution, 3 after fileLock, 4
     * after convertAudio, 5 after the host call, 6 after the success report, and 7 after the error
     * report. Failures are reported and end with Unit; cancellations are rethrown.
     */
    public static final Object downloadVoice(VoiceMessageConverter owner, NetworkEndpoint request, String title,
            Continuation3 continuation) {
        try {
            ContinuationCallback state;
            resolveState: {
                if (continuation instanceof ContinuationCallback) {
                    state = (ContinuationCallback) continuation;
                    int stateLabel = state.label;
                    // the sign bit marks a continuation of this method that is being resumed
                    if ((stateLabel & 0x80000000) != 0) {
                        // As in uploadVoice, the flag bit is cleared: 0x80000005 becomes 5, which
                        // resumes after the host call.
                        state.label = stateLabel - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                state = new ContinuationCallback(owner, continuation);
            }
            Object result = state.result;
            int label = state.label;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ValueBox workDirBox;
            String shortKey;
            String host;
            String displayName;
            Throwable error;
            done: {
                rethrow: {
                    CancellationException cancellation;
                    cancelled: {
                        Throwable failure;
                        failed: {
                            afterUpload: {
                                IntHolder lock;
                                Throwable lockError;
                                lockHeld: {
                                    afterConvert: {
                                        AudioFormat format;
                                        Path copiedPath;
                                        afterLock: {
                                            afterResolve: {
                                                switch (label) {
                                                    case 0:
                                                        Results.throwOnFailure(result);
                                                        shortKey = StringUtils.takeFirst(12, request.cacheKey);
                                                        workDirBox = new ValueBox();
                                                        try {
                                                            // The host comes from RuntimeEnvironment, trimmed.
                                                            // When none is configured, a fixed default string is
                                                            // used instead.
                                                            String configuredHost = RuntimeEnvironment.INSTANCE.getServerHost();
                                                            if (configuredHost != null) {
                                                                host = StringUtils.trim(configuredHost).toString();
                                                            } else {
                                                                host = null;
                                                            }
                                                            if (host == null) {
                                                                host = StringDecoder.decodeString(-3335819560691663598L);
                                                            }
                                                            // A blank host stops the flow before any file work.
                                                            // A text runs on the main dispatcher under label 1,
                                                            // and the method ends through done with no work
                                                            // directory to discard.
                                                            if (StringUtils.isBlank(host)) {
                                                                ProviderInitCoroutine toast = new ProviderInitCoroutine(
                                                                        StringDecoder.decodeString(-3335819564986630894L), null, 0);
                                                                state.shortKey = shortKey;
                                                                state.workDirBox = workDirBox;
                                                                state.host = null;
                                                                state.displayName = null;
                                                                state.label = 1;
                                                                if (BuildersKt.withContext(MainDispatcherHolder.instance.main,
                                                                        toast, state) == suspended) {
                                                                    return suspended;
                                                                }
                                                                break done;
                                                            }
                                                            // The display name is the trimmed title cut to 100
                                                            // characters. If that is blank, formatTimestamp
                                                            // names it instead; for example, a blank title with
                                                            // timestamp 0 gets a name built from the current
                                                            // time.
                                                            displayName = StringUtils.takeFirst(100,
                                                                    StringUtils.trim(title).toString());
                                                            if (StringUtils.isBlank(displayName)) {
                                                                displayName = formatTimestamp(request.timestampMs);
                                                            }
                                                            state.shortKey = shortKey;
                                                            state.workDirBox = workDirBox;
                                                            state.host = host;
                                                            state.displayName = displayName;
                                                            state.label = 2;
                                                            // Resolution resumes at label 2, where host and
                                                            // displayName are restored from the state together
                                                            // with the work box and shortKey.
                                                            result = converter.resolvePathSuspending(request, state);
                                                            if (result == suspended) {
                                                                return suspended;
                                                            }
                                                            break afterResolve;
                                                        } catch (CancellationException e) {
                                                            cancellation = e;
                                                            break cancelled;
                                                        } catch (Throwable e) {
                                                            failure = e;
                                                            break failed;
                                                        }
                                                    // Label 1 ends normally after the blank-host report,
                                                    // unless that call failed.
                                                    case 1:
                                                        workDirBox = state.workDirBox;
                                                        shortKey = state.shortKey;
                                                        try {
                                                            Results.throwOnFailure(result);
                                                            break done;
                                                        } catch (CancellationException e) {
                                                            cancellation = e;
                                                            break cancelled;
                                                        } catch (Throwable e) {
                                                            failure = e;
                                                            break failed;
                                                        }
                                                    case 2:
                                                        displayName = state.displayName;
                                                        host = state.host;
                                                        workDirBox = state.workDirBox;
                                                        shortKey = state.shortKey;
                                                        try {
                                                            Results.throwOnFailure(result);
                                                            break afterResolve;
                                                        } catch (CancellationException e) {
                                                            cancellation = e;
                                                            break cancelled;
                                                        } catch (Throwable e) {
                                                            failure = e;
                                                            break failed;
                                                        }
                                                    case 3:
                                                        lock = state.lock;
                                                        copiedPath = state.copiedPath;
                                                        format = state.format;
                                                        displayName = state.displayName;
                                                        host = state.host;
                                                        workDirBox = state.workDirBox;
                                                        shortKey = state.shortKey;
                                                        try {
                                                            Results.throwOnFailure(result);
                                                            break afterLock;
                                                        } catch (CancellationException e) {
                                                            cancellation = e;
                                                            break cancelled;
                                                        } catch (Throwable e) {
                                                            failure = e;
                                                            break failed;
                                                        }
                                                    // Label 4 restores only the lock, names and box.
                                                    // format and copiedPath were cleared before
                                                    // convertAudio because nothing after it reads them.
                                                    case 4:
                                                        lock = state.lock;
                                                        displayName = state.displayName;
                                                        host = state.host;
                                                        workDirBox = state.workDirBox;
                                                        shortKey = state.shortKey;
                                                        // A failed resume of convertAudio, cancellation
                                                        // included, goes through lockHeld so that fileLock
                                                        // is released first.
                                                        try {
                                                            Results.throwOnFailure(result);
                                                            break afterConvert;
                                                        } catch (Throwable e) {
                                                            lockError = e;
                                                            break lockHeld;
                                                        }
                                                    // Label 5 resumes with the host call's result and
                                                    // continues at afterUpload, which casts that result
                                                    // to ServerConfig.
                                                    case 5:
                                                        displayName = state.displayName;
                                                        workDirBox = state.workDirBox;
                                                        shortKey = state.shortKey;
                                                        try {
                                                            Results.throwOnFailure(result);
                                                            break afterUpload;
                                                        } catch (CancellationException e) {
                                                            cancellation = e;
                                                            break cancelled;
                                                        } catch (Throwable e) {
                                                            failure = e;
                                                            break failed;
                                                        }
                                                    case 6:
                                                        workDirBox = state.workDirBox;
                                                        shortKey = state.shortKey;
                                                        try {
                                                            Results.throwOnFailure(result);
                                                            break done;
                                                        } catch (CancellationException e) {
                                                            cancellation = e;
                                                            break cancelled;
                                                        } catch (Throwable e) {
                                                            failure = e;
                                                            break failed;
                                                        }
                                                    // Label 7 follows the error report. A failure of
                                                    // that call is thrown after cleanup rather than
                                                    // reported again.
                                                    case 7:
                                                        workDirBox = state.workDirBox;
                                                        try {
                                                            Results.throwOnFailure(result);
                                                            break done;
                                                        } catch (Throwable e) {
                                                            error = e;
                                                            break rethrow;
                                                        }
                                                    default:
                                                        ThrowHelper.illegalState(StringDecoder.decodeString(-3335820952261067502L));
                                                        return null;
                                                }
                                            }
                                            // the source file is resolved: copy it into a fresh work directory
                                            Object acquired;
                                            try {
                                                Path sourcePath = (Path) result;
                                                // As in uploadVoice, the work directory exists
                                                // before the format check, so an unsupported file
                                                // still leaves something for the exit paths to
                                                // discard.
                                                workDirBox.value = AppPaths.createRandomDirectory();
                                                format = FormatDetector.detect(sourcePath);
                                                if (format == null) {
                                                    throw new ConversionException(ErrorKind.UNSUPPORTED_FORMAT,
                                                            StringDecoder.decodeString(-3335819698130617070L), null);
                                                }
                                                copiedPath = ((Path) workDirBox.value)
                                                        .resolve(StringDecoder.decodeString(-3335819736785322734L)
                                                        .concat(format.extension));
                                                StringDecoder.decodeString(-3335819771145061102L);
                                                // copyFile's size and stability checks run here,
                                                // outside the lock.
                                                copyFile(sourcePath, copiedPath);
                                                lock = fileLock;
                                                state.shortKey = shortKey;
                                                state.workDirBox = workDirBox;
                                                state.host = host;
                                                state.displayName = displayName;
                                                state.format = format;
                                                state.copiedPath = copiedPath;
                                                state.lock = lock;
                                                state.label = 3;
                                                acquired = lock.acquire(state);
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break failed;
                                            }
                                            if (acquired == suspended) {
                                                return suspended;
                                            }
                                        }
                                        // the file lock is held while converting
                                        try {
                                            Path workDir = (Path) workDirBox.value;
                                            state.shortKey = shortKey;
                                            state.workDirBox = workDirBox;
                                            state.host = host;
                                            state.displayName = displayName;
                                            // Unlike uploadVoice, this flow clears format and
                                            // copiedPath before converting, because the host step
                                            // needs neither; the upload flow keeps copiedPath to
                                            // read its size.
                                            state.format = null;
                                            state.copiedPath = null;
                                            state.lock = lock;
                                            state.label = 4;
                                            result = instance.convertAudio(state, format, copiedPath, workDir);
                                        } catch (Throwable e) {
                                            lockError = e;
                                            break lockHeld;
                                        }
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    }
                                    FileInfo converted;
                                    try {
                                        converted = (FileInfo) result;
                                    } catch (Throwable e) {
                                        lockError = e;
                                        break lockHeld;
                                    }
                                    try {
                                        // fileLock is freed before the host call, so it is held
                                        // only for the conversion.
                                        lock.release();
                                        Path playablePath = converted.playablePath;
                                        String folder = StringDecoder.decodeString(-3335819826979635950L);
                                        state.shortKey = shortKey;
                                        state.workDirBox = workDirBox;
                                        // host is passed to the call below and is not needed
                                        // afterwards, so it is cleared in the state. displayName
                                        // is kept because afterUpload stores it and shows it.
                                        state.host = null;
                                        state.displayName = displayName;
                                        state.format = null;
                                        state.copiedPath = null;
                                        state.lock = null;
                                        state.label = 5;
                                        // If this suspends, label 5 resumes at afterUpload with
                                        // the call's result.
                                        result = FileDownloader3.downloadFromHost(host, displayName, playablePath,
                                                folder, state);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break afterUpload;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // release the lock before handling the error
                                try {
                                    // Releasing first and then throwing lockError into these
                                    // catches sorts it into cancelled or failed with the lock
                                    // already free.
                                    lock.release();
                                    throw lockError;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            try {
                                // The handoff result must be a ServerConfig. Its id is stored
                                // with displayName, and only its first 12 characters are logged.
                                ServerConfig uploaded = (ServerConfig) result;
                                UploadHistory.remember(UploadHistory.INSTANCE, uploaded.id, displayName);
                                String tag = StringDecoder.decodeString(-3335819904289047278L);
                                String message = StringDecoder.decodeString(-3335819998778327790L) + shortKey
                                        + StringDecoder.decodeString(-3335820123332379374L)
                                        + StringUtils.takeFirst(12, uploaded.id);
                                FileLogger.logInfo(tag, message);
                                // The cached flag chooses one of two suffixes, appended after
                                // displayName in the success text.
                                String status = uploaded.cached
                                        ? StringDecoder.decodeString(-3335820157692117742L)
                                        : StringDecoder.decodeString(-3335820235001529070L);
                                String text = StringDecoder.decodeString(-3335820239296496366L) + displayName
                                        + status;
                                ProviderInitCoroutine toast = new ProviderInitCoroutine(text, null, 0);
                                state.shortKey = shortKey;
                                state.workDirBox = workDirBox;
                                state.host = null;
                                state.displayName = null;
                                state.format = null;
                                state.copiedPath = null;
                                state.lock = null;
                                state.label = 6;
                                // Label 6 ends the flow normally after this text has run.
                                if (BuildersKt.withContext(MainDispatcherHolder.instance.main, toast, state) == suspended) {
                                    return suspended;
                                }
                                break done;
                            } catch (CancellationException e) {
                                cancellation = e;
                                break cancelled;
                            } catch (Throwable e) {
                                // Failures after the host call, including a failed cast or a
                                // failed success report, are reported like any other failure.
                                failure = e;
                            }
                        }
                        try {
                            String tag = StringDecoder.decodeString(-3335820570008978158L);
                            String message = StringDecoder.decodeString(-3335820664498258670L) + shortKey;
                            FileLogger.logError(tag, message, failure);
                        } catch (Throwable e) {
                            error = e;
                            break rethrow;
                        }
                        Object described;
                        try {
                            // describeError turns the failure into text for the DOWNLOAD origin.
                            // If describeError itself throws, a Failure wrapper takes the place of
                            // the text.
                            described = FileDownloader3.describeError(failure, ErrorOrigin.DOWNLOAD,
                                    StringDecoder.decodeString(-3335820814822114030L));
                        } catch (Throwable e) {
                            try {
                                described = new Failure(e);
                            } catch (Throwable e2) {
                                error = e2;
                                break rethrow;
                            }
                        }
                        Object shown;
                        try {
                            String fallback = StringDecoder.decodeString(-3335820883541590766L);
                            // A Failure from the catch above selects the fallback string;
                            // otherwise describeError's value is cast to String.
                            String text = (String) (described instanceof Failure ? fallback : described);
                            ProviderInitCoroutine toast = new ProviderInitCoroutine(text, null, 0);
                            state.shortKey = null;
                            state.workDirBox = workDirBox;
                            state.host = null;
                            state.displayName = null;
                            state.format = null;
                            state.copiedPath = null;
                            state.lock = null;
                            state.label = 7;
                            shown = BuildersKt.withContext(MainDispatcherHolder.instance.main, toast, state);
                        } catch (Throwable e) {
                            error = e;
                            break rethrow;
                        }
                        if (shown == suspended) {
                            return suspended;
                        }
                        break done;
                    }
                    try {
                        // Cancellation is logged with shortKey and rethrown, never reported; the
                        // rethrow path below discards the work directory first.
                        FileLogger.logInfo(StringDecoder.decodeString(-3335820312310940398L),
                                StringDecoder.decodeString(-3335820406800220910L) + shortKey);
                        throw cancellation;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // The rethrow path removes the work directory if one was created. After a blank
                // host, or a failure before createRandomDirectory, the box is still null.
                Path workDir = (Path) workDirBox.value;
                if (workDir != null) {
                    discardTempFile(workDir);
                }
                throw error;
            }
            // Normal exits clean up in the same way: after success, after a reported failure, and
            // after the blank-host report, where the box is null.
            Path workDir = (Path) workDirBox.value;
            if (workDir != null) {
                discardTempFile(workDir);
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Tries an atomic move that replaces any existing target. Only when the file system rejects
     * atomic moves does it retry as a plain replacing move; any other IOException propagates, and
     * the callers' finally blocks then delete their temp files.
     */
    public static void moveFile(Path src, Path dst) throws IOException {
        try {
            Files.move(src, dst, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (AtomicMoveNotSupportedException e) {
            Files.move(src, dst, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Runs AudioUtils.anyToSilk into a temp sibling of destPath. The output is accepted only if
     * the call returned true and isValidSilk agrees, and is then moved onto destPath. format is
     * used only in the error text, as its mimeType followed by a fixed suffix.
     */
    public static void convertToSilk(Path sourcePath, Path destPath, AudioFormat format) throws IOException {
        Path tmpSilk = destPath.resolveSibling(destPath.getFileName() + StringDecoder.decodeString(-3335821927218643694L));
        try {
            if (!AudioUtils.INSTANCE.anyToSilk(sourcePath.toString(), tmpSilk.toString())
                    || !AudioCache.isValidSilk(tmpSilk, null)) {
                throw new ConversionException(ErrorKind.CONVERSION_FAILED,
                        format.mimeType.concat(StringDecoder.decodeString(-3335821952988447470L)), null);
            }
            moveFile(tmpSilk, destPath);
        } finally {
            // After a successful move the temp file is already gone and this does nothing. After a
            // failure it removes the partial output, so destPath never receives an unchecked file.
            Files.deleteIfExists(tmpSilk);
        }
    }

    /**
     * Copies src to dst through a temp sibling and moves the copy into place only when src looks
     * unchanged before and after copying. Parent directories of dst are created first.
     */
    public static void copyFile(Path src, Path dst) throws IOException {
        Files.createDirectories(dst.getParent());
        Path tmpCopy = dst.resolveSibling(dst.getFileName() + StringDecoder.decodeString(-3335821158419497710L));
        try {
            long sourceSize = Files.size(src);
            LinkOption[] options = {LinkOption.NOFOLLOW_LINKS};
            // Attributes are read without following links, so fileKey identifies the entry at src
            // itself.
            BasicFileAttributes before = Files.readAttributes(src, BasicFileAttributes.class, options);
            // Allowed sizes are 4 to 33554432 bytes (32 MiB) inclusive: a 3-byte file is rejected,
            // 33554432 passes, and 33554433 fails. The size read before copying is compared again
            // afterwards.
            if (4L > sourceSize || sourceSize >= 33554433L) {
                String message = StringDecoder.decodeString(-3335821184189301486L);
                throw new IllegalArgumentException(message.toString());
            }

            Files.copy(src, tmpCopy, StandardCopyOption.REPLACE_EXISTING);
            long sizeAfterCopy = Files.size(src);
            BasicFileAttributes after = Files.readAttributes(src, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            // the source must not have changed while it was copied
            if (sourceSize == sizeAfterCopy && Files.size(tmpCopy) == sizeAfterCopy
                    && (before.fileKey() == null || ObjectUtils.areEqual(before.fileKey(), after.fileKey()))) {
                moveFile(tmpCopy, dst);
            } else {
                String message = StringDecoder.decodeString(-3335821231433941742L);
                throw new IllegalArgumentException(message.toString());
            }
        } finally {
            // Deletes the temp copy on every exit; after a successful move it no longer exists.
            Files.deleteIfExists(tmpCopy);
        }
    }

    /**
     * Passes path to SafeFiles.deleteWithin with the cache root as the bound. A false result is
     * only logged, naming the last path element, and the flows continue with their own exit.
     */
    public static void discardTempFile(Path path) {
        if (!SafeFiles.deleteWithin(AppPaths.getCachePath(), path)) {
            FileLogger.logWarning(StringDecoder.decodeString(-3335822876406416110L),
                    StringDecoder.decodeString(-3335822970895696622L) + path.getFileName());
        }
    }

    /**
     * This converts the copied input into a validated silk file plus a playable MP3, both inside
     * workDir. It returns a FileInfo on completion or the suspension marker while
     * transcoding.
     */
    public final Object convertAudio(Continuation3 continuation, AudioFormat format, Path inputPath,
            Path workDir) throws IOException {
        try {
            ConvertState state;
            resolveState: {
                if (continuation instanceof ConvertState) {
                    state = (ConvertState) continuation;
                    int stateLabel = state.label;
                    // the sign bit marks a continuation of this method that is being resumed
                    if ((stateLabel & 0x80000000) != 0) {
                        // For example, 0x80000001 becomes 1, the only resume point, which follows
                        // transcodeAudioToWav.
                        state.label = stateLabel - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                state = new ConvertState(this, continuation);
            }
            Object result = state.result;
            int label = state.label;
            Path silkPath;
            converted: {
                Path pcmPath;
                AudioFormat sourceFormat;
                Path sourcePath;
                // Only labels 0 and 1 exist. At 1, the paths and format saved before transcoding
                // are restored from the state.
                if (label != 0) {
                    if (label != 1) {
                        ThrowHelper.illegalState(StringDecoder.decodeString(-3335821648045769454L));
                        return null;
                    }
                    pcmPath = state.pcmPath;
                    silkPath = state.silkPath;
                    workDir = state.workDir;
                    sourceFormat = state.format;
                    sourcePath = state.inputPath;
                    Results.throwOnFailure(result);
                } else {
                    Results.throwOnFailure(result);
                    // The silk output has a fixed name inside workDir.
                    silkPath = workDir.resolve(StringDecoder.decodeString(-3335821287268516590L));
                    // The branch depends on the format's ordinal: 0 is copied as is, 1 and 2 go
                    // straight through convertToSilk, and 3 and 4 are first transcoded to WAV.
                    // Reordering AudioFormat changes which path each format takes.
                    int ordinal = format.ordinal();
                    if (ordinal == 0) {
                        // the input is copied as is, with a 0x02 byte put before a leading '#'
                        Path tmpSilk = silkPath.resolveSibling(silkPath.getFileName()
                                + StringDecoder.decodeString(-3335821854204199662L));
                        try {
                            try (OutputStream out = Files.newOutputStream(tmpSilk)) {
                                StringDecoder.decodeString(-3335814793277965038L);
                                int firstByte;
                                try (InputStream in = Files.newInputStream(inputPath)) {
                                    firstByte = in.read();
                                }
                                // An empty stream reads -1, which never equals 35, so nothing is
                                // prepended.
                                if (firstByte == 35) {
                                    out.write(2);
                                }
                                // The input is opened a second time so the copy starts again from
                                // the first byte.
                                try (InputStream in = Files.newInputStream(inputPath)) {
                                    StreamOps.copyTo(in, out);
                                }
                            }
                            // The result must pass isValidSilk before it replaces silkPath.
                            // Otherwise INVALID_OUTPUT is thrown and the finally removes the temp
                            // file.
                            if (!AudioCache.isValidSilk(tmpSilk, null)) {
                                throw new ConversionException(ErrorKind.INVALID_OUTPUT,
                                        StringDecoder.decodeString(-3335821879974003438L), null);
                            }
                            moveFile(tmpSilk, silkPath);
                        } finally {
                            Files.deleteIfExists(tmpSilk);
                        }
                        break converted;
                    }
                    if (ordinal == 1 || ordinal == 2) {
                        convertToSilk(inputPath, silkPath, format);
                        break converted;
                    }
                    if (ordinal != 3 && ordinal != 4) {
                        Logger3.logUnreachable();
                        return null;
                    }
                    // The intermediate WAV is written into workDir and left there; the callers
                    // remove it when they discard the work directory.
                    pcmPath = workDir.resolve(StringDecoder.decodeString(-3335821330218189550L));
                    state.inputPath = inputPath;
                    state.format = format;
                    state.workDir = workDir;
                    state.silkPath = silkPath;
                    state.pcmPath = pcmPath;
                    state.label = 1;
                    // The paths and format are saved first so that label 1 can rebuild them. A
                    // suspended result means transcodeAudioToWav will resume this method through
                    // state.
                    Object transcoded = ComposeSupport.transcodeAudioToWav(state, format, inputPath, pcmPath);
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (transcoded == suspended) {
                        return suspended;
                    }
                    sourcePath = inputPath;
                    sourceFormat = format;
                }
                // Both the direct return from transcoding and the resumed label 1 arrive here to
                // encode the WAV into silk.
                convertToSilk(pcmPath, silkPath, sourceFormat);
                format = sourceFormat;
                inputPath = sourcePath;
            }

            // Every branch meets here with silkPath written and validated. A missing duration
            // fails as INVALID_OUTPUT.
            Long silkDuration = AudioCache.readSilkDuration(silkPath);
            if (silkDuration == null) {
                throw new ConversionException(ErrorKind.INVALID_OUTPUT, StringDecoder.decodeString(-3335821398937666286L), null);
            }
            long durationMs = silkDuration;
            // The duration must be 1 to 60000 ms inclusive: 0 ms or 60001 ms fail with
            // INVALID_OUTPUT, while 60000 ms passes.
            if (1L > durationMs || durationMs >= 60001L) {
                throw new ConversionException(ErrorKind.INVALID_OUTPUT, StringDecoder.decodeString(-3335821446182306542L), null);
            }

            Path playablePath;
            // An MP3 input is copied as the playable file. Any other input gets a playable MP3
            // decoded from the silk output, not from the original.
            if (format == AudioFormat.MP3) {
                // The temp file is created in workDir. The copy then goes through copyFile's size
                // and stability checks and must still be detected as MP3.
                playablePath = ErrorReporter3.createTempFile(-3335821502016881390L, -3335821544966554350L, workDir);
                copyFile(inputPath, playablePath);
                if (FormatDetector.detect(playablePath) != AudioFormat.MP3) {
                    throw new ConversionException(ErrorKind.INVALID_OUTPUT, StringDecoder.decodeString(-3335821600801129198L), null);
                }
            } else {
                Path pcmPath = workDir.resolve(StringDecoder.decodeString(-3335822013117989614L));
                Path mp3Path = workDir.resolve(StringDecoder.decodeString(-3335822056067662574L));
                playablePath = workDir.resolve(StringDecoder.decodeString(-3335822120492172014L));
                try {
                    AudioUtils audio = AudioUtils.INSTANCE;
                    // Decoding fails with CONVERSION_FAILED when silkToPcm returns false or leaves
                    // no non-empty regular file.
                    if (!audio.silkToPcm(silkPath.toString(), pcmPath.toString()) || !Files.isRegularFile(pcmPath)
                            || Files.size(pcmPath) <= 0L) {
                        throw new ConversionException(ErrorKind.CONVERSION_FAILED, StringDecoder.decodeString(-3335822163441844974L), null);
                    }
                    // Encoding fails with ENCODE_FAILED if the MP3 is missing, empty or not
                    // detected as MP3. The next check also fails it when its reported duration is
                    // not positive.
                    if (!audio.pcmToMp3(pcmPath.toString(), mp3Path.toString()) || !Files.isRegularFile(mp3Path)
                            || Files.size(mp3Path) <= 0L || FormatDetector.detect(mp3Path) != AudioFormat.MP3) {
                        throw new ConversionException(ErrorKind.ENCODE_FAILED, StringDecoder.decodeString(-3335822202096550638L), null);
                    }
                    if (audio.getDurationMs(mp3Path.toString()) <= 0L) {
                        throw new ConversionException(ErrorKind.ENCODE_FAILED, StringDecoder.decodeString(-3335822240751256302L), null);
                    }
                    // The MP3 is moved onto playablePath only after every check has passed. The
                    // finally then removes the intermediate PCM and any leftover MP3.
                    moveFile(mp3Path, playablePath);
                } finally {
                    Files.deleteIfExists(pcmPath);
                    Files.deleteIfExists(mp3Path);
                }
            }
            // durationMs is the silk file's duration, not the MP3's.
            return new FileInfo(silkPath, playablePath, durationMs);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime and the original throwable is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), so the compiler treats the call as ending the block.
        throw (T) thrown;
    }
}
