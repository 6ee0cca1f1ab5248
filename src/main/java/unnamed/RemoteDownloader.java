/*
 * Runs download and fetch requests against a bound Android service over Messenger IPC and checks
 * every reply before using it. Each request gets an id and a deferred in pendingRequests, then a
 * message carrying replyMessenger is sent, and the call waits with a timeout until onMessage
 * completes or fails that deferred. connect serializes binding through mutex and shares
 * serviceMessenger, bound and pendingConnection under lock with failPending and close, which tear
 * that state down. download streams into a sibling temp file through a ParcelFileDescriptor, then
 * verifies size, type, key, digest and cache kind before moving it into place. Errors become a
 * Payload and go to the IO-dispatcher fallbacks handleDownloadError and finishRequest.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/** Client for the downloader service: handles binding, messenger communication and request ids. */
public final class RemoteDownloader implements Downloader {
    /** Application context used to bind to and unbind from the service. */
    public final Context context;
    /** Id identifying this client instance to the shared downloader service. */
    public final String clientId;
    /** Json codec used to serialize models sent to the service. */
    public final JsonCodec json;
    /** Suspending lock ensuring a single connection attempt at a time. */
    public final SuspendLock mutex = new SuspendLock();
    /** Current bound messenger to the service; null when not connected. */
    public volatile Messenger serviceMessenger;
    /** Guards the messenger, the bind flag and the pending connection. */
    public final Object lock = new Object();
    /** Whether the service is bound; cleared on close or on failure. */
    public volatile boolean bound;
    /** Deferred representing an in-flight connection attempt awaiting the service messenger. */
    public volatile ServiceDeferred pendingConnection;
    /** Map of request ids to pending deferreds waiting for service responses. */
    public final ConcurrentHashMap<String, ServiceDeferred> pendingRequests = new ConcurrentHashMap<>();
    /** Map of request ids to progress listeners invoked by service notifications. */
    public final ConcurrentHashMap<String, ProgressListener> progressCallbacks = new ConcurrentHashMap<>();

    /** Handles the service binding lifecycle. */
    public final BinderConnection serviceConnection = new BinderConnection(1, this);
    /** Receives service replies on the main looper. */
    public final Messenger replyMessenger =
            new Messenger(new Handler(Looper.getMainLooper(), new ServiceMessageHandler(2, this)));

    /** Lazily created cache source. */
    public final SynchronizedLazy<CachedPageSource> cacheSource = new SynchronizedLazy<>(new DefaultValueFactory(21));

    /**
     * Takes the application context rather than any caller context, so binding and unbinding use
     * the process-wide context for the lifetime of this client.
     */
    public RemoteDownloader() {
        this.context = AppInfo.getApplication().getApplicationContext();
        // The client id is added to every request payload and to the cancel (what 3) and release
        // (what 4) messages, so the service can tell this client's requests apart from those of
        // other clients.
        this.clientId = RequestIds.next(-3335775232334201582L);
        this.json = JsonConfig.defaultSpec;
    }

    /** Downloads an item through the service into a temporary file, verifies it and moves it into place. */
    @Override
    public final Object download(ContentDescriptor item, Path destination, ProgressListener progress,
            Continuation3 completion) {
        // The whole state machine sits in one try so that any Throwable, checked IO errors
        // included, leaves through rethrowUnchecked without being declared or wrapped.
        try {
            DownloadFrame frame;
            // A frame whose label has the sign bit set is being resumed by the continuation
            // machinery. Clearing the bit restores the real label. Any other completion is wrapped
            // in a fresh DownloadFrame that starts at label 0.
            if (completion instanceof DownloadFrame
                    && (((DownloadFrame) completion).label & Integer.MIN_VALUE) != 0) {
                frame = (DownloadFrame) completion;
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new DownloadFrame(this, completion);
            }
            // The label picks the resume point: 0 starts fresh, 1 follows sendRequest, 2 follows
            // the fallback for a service-reported ResultException and 3 follows the fallback for
            // any other error. result holds the value delivered to that point.
            Object result = frame.result;
            int label = frame.label;
            ConcurrentHashMap<String, ProgressListener> callbacks = this.progressCallbacks;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            String requestId;
            Path tempFile;
            Throwable failure;
            // The nested labeled blocks act as exits. Breaking out of a block runs the code
            // written just after it: failed cleans up and rethrows, cancelled cancels the service
            // request first, completed deletes the temp file and returns a fallback outcome, and
            // resultFailed and errored start the two fallbacks.
            failed: {
                CancellationException cancellation;
                cancelled: {
                    DownloadResult outcome;
                    completed: {
                        resultFallbackDone: {
                            ResultException resultError;
                            resultFailed: {
                                errorFallbackDone: {
                                    Throwable error;
                                    errored: {
                                        Throwable pending;
                                        ParcelFileDescriptor descriptor;
                                        descriptorOpen: {
                                            replied: {
                                                if (label == 0) {
                                                    // On a fresh start this rethrows only if the frame
                                                    // was handed a failure value. Otherwise it does
                                                    // nothing.
                                                    Results.throwOnFailure(result);
                                                    // A disallowed content type fails at once with an
                                                    // INVALID_ARGUMENT result, before any file, request
                                                    // id or service traffic is created.
                                                    if (!VoiceKinds.isAllowed(item.type)) {
                                                        return new DownloadFailure(new Payload(ErrorKind.INVALID_ARGUMENT,
                                                                StringTable.decode(-3335775983953478382L), false, null, null,
                                                                null, 56));
                                                    }
                                                    // The temp file is a sibling of the destination,
                                                    // named from the destination's file name, a dot, a
                                                    // random UUID and a fixed suffix. For a destination
                                                    // "model.bin" it is "model.bin.<uuid><suffix>" in
                                                    // the same directory, so the final move stays within
                                                    // one file system.
                                                    tempFile = destination.resolveSibling(
                                                            destination.getFileName() + "." + UUID.randomUUID()
                                                                    + StringTable.decode(-3335776026903151342L));
                                                    // The download gets its own request id. This id keys
                                                    // both pendingRequests (through sendRequest) and
                                                    // progressCallbacks, and it is the id sent in cancel
                                                    // messages.
                                                    requestId = RequestIds.next(-3335776082737726190L);
                                                    try {
                                                        // A destination with no parent, such as a bare file
                                                        // name, cannot have a sibling temp directory. The
                                                        // IllegalArgumentException is caught below and
                                                        // routed to the errored fallback rather than thrown
                                                        // to the caller.
                                                        Path parent = destination.getParent();
                                                        if (parent == null) {
                                                            throw new IllegalArgumentException(
                                                                    StringTable.decode(-3335776142867268334L));
                                                        }
                                                        // The directory must exist before MODE_CREATE can
                                                        // create the temp file inside it.
                                                        Files.createDirectories(parent);
                                                        // The service receives this write-only descriptor in
                                                        // the payload and writes the downloaded bytes
                                                        // straight into the temp file. This process never
                                                        // reads the bytes from the IPC channel.
                                                        descriptor = ParcelFileDescriptor.open(tempFile.toFile(),
                                                                ParcelFileDescriptor.MODE_WRITE_ONLY
                                                                        | ParcelFileDescriptor.MODE_CREATE
                                                                        | ParcelFileDescriptor.MODE_TRUNCATE);
                                                    } catch (CancellationException e) {
                                                        cancellation = e;
                                                        break cancelled;
                                                    } catch (Throwable e) {
                                                        error = e;
                                                        break errored;
                                                    }
                                                    // From here on the descriptor is open, so every
                                                    // failure leaves through the descriptorOpen exit,
                                                    // which closes the descriptor before routing the
                                                    // error.
                                                    try {
                                                        if (progress != null) {
                                                            // The listener is registered under the request id so
                                                            // that progress messages (what 101) in onMessage can
                                                            // find it. Each completing exit removes it again,
                                                            // and a suspension does not.
                                                            callbacks.put(requestId, progress);
                                                        }
                                                        // The request carries the item as JSON, its type
                                                        // name and key, and the descriptor. The reply is
                                                        // later checked against the same type name and key.
                                                        Bundle payload = new Bundle();
                                                        payload.putString(StringTable.decode(-3335514343135740654L),
                                                                json.encode(ContentDescriptor.Companion.serializer(), item));
                                                        payload.putString(StringTable.decode(-3335514429035086574L),
                                                                item.type.name());
                                                        payload.putString(StringTable.decode(-3335514467689792238L),
                                                                item.toKey());
                                                        payload.putParcelable(StringTable.decode(-3335514252941427438L),
                                                                descriptor);
                                                        // Locals are saved in the frame before the call that
                                                        // may suspend, because label 1 restores them from
                                                        // the frame instead of from the arguments.
                                                        frame.item = item;
                                                        frame.destination = destination;
                                                        frame.progress = progress;
                                                        frame.tempFile = tempFile;
                                                        frame.requestId = requestId;
                                                        frame.descriptor = descriptor;
                                                        frame.label = 1;
                                                        // Request code 2 with a 150000 ms (150 s) timeout.
                                                        // The call returns either the reply Bundle or the
                                                        // suspension marker.
                                                        result = sendRequest(2, payload, 150000L, requestId, frame);
                                                    } catch (Throwable e) {
                                                        pending = e;
                                                        break descriptorOpen;
                                                    }
                                                    // Returning the marker hands control back to the
                                                    // caller. The coroutine later re-enters this method
                                                    // with the frame at label 1.
                                                    if (result == suspended) {
                                                        return suspended;
                                                    }
                                                } else if (label == 1) {
                                                    // Resuming after sendRequest: the state comes back
                                                    // from the frame, and a failed send (a service
                                                    // error, timeout or cancellation) leaves through
                                                    // descriptorOpen so that the descriptor is still
                                                    // closed.
                                                    descriptor = frame.descriptor;
                                                    requestId = frame.requestId;
                                                    tempFile = frame.tempFile;
                                                    progress = frame.progress;
                                                    destination = frame.destination;
                                                    item = frame.item;
                                                    try {
                                                        Results.throwOnFailure(result);
                                                    } catch (Throwable e) {
                                                        pending = e;
                                                        break descriptorOpen;
                                                    }
                                                } else if (label == 2) {
                                                    // Only requestId and tempFile are needed after a
                                                    // fallback, since the fallback path cleared the
                                                    // other frame fields before it suspended.
                                                    requestId = frame.requestId;
                                                    tempFile = frame.tempFile;
                                                    try {
                                                        Results.throwOnFailure(result);
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break failed;
                                                    }
                                                    // The fallback's DownloadResult is cast, its
                                                    // callback removed and the temp file deleted, and
                                                    // then it is returned as the outcome.
                                                    break resultFallbackDone;
                                                } else if (label == 3) {
                                                    requestId = frame.requestId;
                                                    tempFile = frame.tempFile;
                                                    try {
                                                        Results.throwOnFailure(result);
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break failed;
                                                    }
                                                    break errorFallbackDone;
                                                } else {
                                                    // Any other label means the frame is corrupt. It is
                                                    // reported as an illegal state and not resumed.
                                                    Failures.illegalState(StringTable.decode(-3335777341163143918L));
                                                    return null;
                                                }
                                            }
                                            DownloadSuccess downloadSuccess;
                                            try {
                                                Bundle reply = (Bundle) result;
                                                // A missing size reads as 0, which the range check
                                                // below then rejects.
                                                long size = reply.getLong(StringTable.decode(-3335776349025698542L));
                                                String remoteType = reply.getString(StringTable.decode(-3335776391975371502L));
                                                // The echoed type and key must match what was sent,
                                                // so a reply that does not belong to this item is
                                                // never accepted as this item's download.
                                                if (!CommonOps.areEqual(remoteType, item.type.name())) {
                                                    throw new IllegalArgumentException(
                                                            StringTable.decode(-3335776430630077166L));
                                                }
                                                String replyKey = reply.getString(StringTable.decode(-3335776499349553902L));
                                                if (!CommonOps.areEqual(replyKey, item.toKey())) {
                                                    throw new IllegalArgumentException(
                                                            StringTable.decode(-3335776533709292270L));
                                                }
                                                Path checkedFile = tempFile;
                                                // The temp file must be a regular file whose length
                                                // equals the size the service reported.
                                                if (!Files.isRegularFile(checkedFile)) {
                                                    throw new IllegalArgumentException(
                                                            StringTable.decode(-3335776602428769006L));
                                                }
                                                Path sizePath = tempFile;
                                                if (!(Files.size(sizePath) == size)) {
                                                    throw new IllegalArgumentException(
                                                            StringTable.decode(-3335776602428769006L));
                                                }
                                                // The size must lie between 1 and 20971520 bytes (20
                                                // × 1024 × 1024) inclusive. For example, 0 fails,
                                                // 20971520 passes and 20971521 fails.
                                                if (!(!(1 > size ? true : false) && size < 20971521L)) {
                                                    throw new IllegalArgumentException(
                                                            StringTable.decode(-3335776602428769006L));
                                                }
                                                // item.timestamp is compared with the file size, but
                                                // only when it is positive. A null or zero value
                                                // skips the check, while a value of 1000 requires
                                                // exactly 1000 bytes.
                                                Long expectedSize = item.timestamp;
                                                if (expectedSize != null) {
                                                    Long it = expectedSize > 0 ? expectedSize : null;
                                                    if (it != null) {
                                                        Long expected = it;
                                                        if (!(size == expected.longValue())) {
                                                            throw new IllegalArgumentException(
                                                                    StringTable.decode(-3335776675443213038L));
                                                        }
                                                    }
                                                }
                                                // A missing digest is replaced by a fixed string.
                                                // The digest must match the pattern and equal,
                                                // ignoring case, the digest computed over the temp
                                                // file itself, so the file content is checked and
                                                // not just the reply.
                                                String remoteDigest = reply.getString(StringTable.decode(-3335776752752624366L));
                                                if (remoteDigest == null) {
                                                    remoteDigest = StringTable.decode(-3335776782817395438L);
                                                }
                                                Pattern digestPattern = Pattern.compile(StringTable.decode(-3335776787112362734L));
                                                if (!digestPattern.matcher(remoteDigest).matches()
                                                        || !fileDigest(tempFile).equalsIgnoreCase(remoteDigest)) {
                                                    throw new IllegalArgumentException(
                                                            StringTable.decode(-3335776855831839470L));
                                                }
                                                // item.owner is compared as a second expected
                                                // digest. A value that does not match the pattern is
                                                // ignored, and a matching value must equal the
                                                // remote digest, ignoring case.
                                                String expectedDigest = item.owner;
                                                if (expectedDigest != null) {
                                                    Pattern expectedPattern =
                                                            Pattern.compile(StringTable.decode(-3335776928846283502L));
                                                    if (!expectedPattern.matcher(expectedDigest).matches()) {
                                                        expectedDigest = null;
                                                    }
                                                    if (expectedDigest != null
                                                            && !remoteDigest.equalsIgnoreCase(expectedDigest)) {
                                                        throw new IllegalArgumentException(
                                                                StringTable.decode(-3335776997565760238L));
                                                    }
                                                }
                                                // The cache kind is parsed with valueOf, and a
                                                // missing name falls back to a fixed default. An
                                                // unparseable name becomes UNKNOWN, which is then
                                                // rejected, so the download fails unless the service
                                                // names a real kind.
                                                Object cacheOrError;
                                                try {
                                                    String kindName = reply.getString(StringTable.decode(-3335777066285236974L));
                                                    cacheOrError = CacheKind.valueOf(kindName == null
                                                            ? StringTable.decode(-3335777096350008046L)
                                                            : kindName);
                                                } catch (Throwable th) {
                                                    cacheOrError = new Failure(th);
                                                }
                                                if (cacheOrError instanceof Failure) {
                                                    cacheOrError = CacheKind.UNKNOWN;
                                                }
                                                CacheKind cacheKind = (CacheKind) cacheOrError;
                                                if (!(cacheKind != CacheKind.UNKNOWN)) {
                                                    throw new IllegalArgumentException(
                                                            StringTable.decode(-3335777100644975342L));
                                                }
                                                // The atomic move replaces the destination in one
                                                // step. File systems that cannot do that fall back
                                                // to an ordinary replacing move.
                                                try {
                                                    Files.move(tempFile, destination,
                                                            StandardCopyOption.ATOMIC_MOVE,
                                                            StandardCopyOption.REPLACE_EXISTING);
                                                } catch (AtomicMoveNotSupportedException exc) {
                                                    Files.move(tempFile, destination, StandardCopyOption.REPLACE_EXISTING);
                                                }
                                                // The entry records the final path, the kind, the
                                                // verified size and the digest lowercased with
                                                // Locale.ROOT. It also records a reply string and a
                                                // label built from a fixed prefix, the type suffix,
                                                // "/" and item.label.
                                                downloadSuccess = new DownloadSuccess(new CacheEntry4(
                                                        destination,
                                                        cacheKind,
                                                        size,
                                                        remoteDigest.toLowerCase(Locale.ROOT),
                                                        reply.getString(StringTable.decode(-3335777242378896110L)),
                                                        StringTable.decode(-3335777298213470958L) + item.type.suffix + "/"
                                                                + item.label
                                                ), new ResultExtras(15, null));
                                            } catch (Throwable e) {
                                                pending = e;
                                                break descriptorOpen;
                                            }
                                            try {
                                                // The descriptor is closed after a successful move.
                                                // A failure while closing is still routed to
                                                // cancellation, the service-error fallback or the
                                                // general fallback.
                                                CommonOps.closeFinally(descriptor, null);
                                            } catch (Throwable e) {
                                                if (e instanceof CancellationException) {
                                                    cancellation = (CancellationException) e;
                                                    break cancelled;
                                                }
                                                if (e instanceof ResultException) {
                                                    resultError = (ResultException) e;
                                                    break resultFailed;
                                                }
                                                error = e;
                                                break errored;
                                            }
                                            // After a successful move the temp path normally no
                                            // longer exists, so deleteIfExists is just a no-op
                                            // guard.
                                            callbacks.remove(requestId);
                                            try {
                                                Files.deleteIfExists(tempFile);
                                            } catch (Throwable th) {
                                                // Best-effort temp cleanup; the download already succeeded.
                                            }
                                            return downloadSuccess;
                                        }
                                        // Close the descriptor, then route the failure by its kind.
                                        Throwable thrown = pending;
                                        try {
                                            CommonOps.closeFinally(descriptor, pending);
                                        } catch (Throwable e) {
                                            thrown = e;
                                        }
                                        // Routing: a cancellation goes to cancelRequest and a
                                        // rethrow, a ResultException uses the service's own
                                        // Payload for the fallback, and anything else is turned
                                        // into a Payload by errorResult.
                                        if (thrown instanceof CancellationException) {
                                            cancellation = (CancellationException) thrown;
                                            break cancelled;
                                        }
                                        if (thrown instanceof ResultException) {
                                            resultError = (ResultException) thrown;
                                            break resultFailed;
                                        }
                                        error = thrown;
                                    }
                                    try {
                                        // Only tempFile and requestId stay in the frame, and label
                                        // 3 marks that resuming should cast the fallback's result.
                                        Payload fallbackError = errorResult(error);
                                        frame.item = null;
                                        frame.destination = null;
                                        frame.progress = null;
                                        frame.tempFile = tempFile;
                                        frame.requestId = requestId;
                                        frame.descriptor = null;
                                        frame.label = 3;
                                        result = handleDownloadError(item, destination, progress, fallbackError, frame);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                }
                                try {
                                    // The fallback's result becomes the download's outcome. A cast
                                    // failure here is rethrown through the failed exit.
                                    outcome = (DownloadResult) result;
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                callbacks.remove(requestId);
                                break completed;
                            }
                            try {
                                // A ResultException already carries the service's Payload, so it
                                // is handed to the fallback unchanged, with label 2 as the resume
                                // point.
                                Payload fallbackError = resultError.innerResult;
                                frame.item = null;
                                frame.destination = null;
                                frame.progress = null;
                                frame.tempFile = tempFile;
                                frame.requestId = requestId;
                                frame.descriptor = null;
                                frame.label = 2;
                                result = handleDownloadError(item, destination, progress, fallbackError, frame);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        try {
                            outcome = (DownloadResult) result;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        callbacks.remove(requestId);
                    }
                    try {
                        // A fallback outcome is returned only after the temp file is deleted, so a
                        // failed or rejected download never leaves its partial file behind.
                        Files.deleteIfExists(tempFile);
                    } catch (Throwable th) {
                        // Best-effort temp cleanup; ignore delete failures.
                    }
                    return outcome;
                }
                // A cancelled download tells the service to stop its request before the
                // cancellation is rethrown.
                cancelRequest(requestId);
                failure = cancellation;
            }
            // Every failure leaves the same way: the progress callback is dropped, the temp file
            // is removed and then the failure is thrown.
            callbacks.remove(requestId);
            try {
                Files.deleteIfExists(tempFile);
            } catch (Throwable th4) {
                // Best-effort temp cleanup; ignore delete failures to avoid masking the main error.
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /** Asks the service for a model and validates the reply against the request. */
    @Override
    public final Object fetch(VoiceKind action, SpeechSpec coordinates, boolean sourceState,
            Continuation3 completion) {
        // Same resume test as in download, using FetchFrame's sign bit.
        FetchFrame frame;
        if (completion instanceof FetchFrame && (((FetchFrame) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchFrame) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchFrame(this, completion);
        }
        // Labels: 0 starts, 1 follows sendRequest, 2 follows reply parsing on the default
        // dispatcher, 3 follows finishRequest for a service ResultException and 4 follows
        // finishRequest for any other error.
        Object result = frame.result;
        int label = frame.label;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SpeechSpec normalized;
        Bundle reply;
        ResultException resultError;
        Throwable error;
        // Exit blocks: resultFailed and errored each call finishRequest with a Payload, replied
        // leads to parsing and parsed leads to validation. A cancellation is never routed to these
        // exits and is rethrown directly.
        resultFailed: {
            errored: {
                parsed: {
                    replied: {
                        if (label == 0) {
                            Results.throwOnFailure(result);
                            // A disallowed kind returns an INVALID_ARGUMENT result without
                            // contacting the service.
                            if (!VoiceKinds.isAllowed(action)) {
                                return new ResultWrapper(new Payload(ErrorKind.INVALID_ARGUMENT,
                                        StringTable.decode(-3335775292463743726L), false, null, null, null, 56));
                            }
                            // The coordinates are normalized once. The same normalized value is
                            // sent, saved in the frame and later compared with the coordinates
                            // parsed from the reply.
                            normalized = coordinates.normalized();
                            try {
                                Bundle payload = new Bundle();
                                payload.putString(StringTable.decode(-3335512393220588270L), action.name());
                                payload.putString(StringTable.decode(-3335512573609214702L), normalized.group);
                                payload.putString(StringTable.decode(-3335512607968953070L), normalized.artifact);
                                payload.putInt(StringTable.decode(-3335512650918626030L), normalized.retries);
                                payload.putInt(StringTable.decode(-3335512672393462510L), normalized.concurrency);
                                // A null timeout is sent as -1.
                                payload.putLong(StringTable.decode(-3335512517774639854L),
                                        normalized.timeoutMillis != null ? normalized.timeoutMillis.longValue() : -1L);
                                payload.putString(StringTable.decode(-3335512715343135470L), normalized.toCoordinates());
                                payload.putBoolean(StringTable.decode(-3335512814127383278L), sourceState);
                                frame.type = action;
                                frame.coordinates = normalized;
                                frame.sourceState = sourceState;
                                frame.label = 1;
                                // Request code 1 with a 35000 ms (35 s) timeout and a fresh
                                // request id. No progress listener is registered for fetches.
                                result = sendRequest(1, payload, 35000L, RequestIds.next(-3335777963933401838L), frame);
                            } catch (CancellationException cancel) {
                                throw cancel;
                            } catch (Throwable t) {
                                if (t instanceof ResultException) {
                                    resultError = (ResultException) t;
                                    break resultFailed;
                                }
                                error = t;
                                break errored;
                            }
                            if (result == suspended) {
                                return suspended;
                            }
                        } else if (label == 1) {
                            // Resuming after sendRequest restores the request state from the
                            // frame. A failed send goes to the matching fallback.
                            sourceState = frame.sourceState;
                            normalized = frame.coordinates;
                            action = frame.type;
                            try {
                                Results.throwOnFailure(result);
                            } catch (CancellationException cancel) {
                                throw cancel;
                            } catch (Throwable t) {
                                if (t instanceof ResultException) {
                                    resultError = (ResultException) t;
                                    break resultFailed;
                                }
                                error = t;
                                break errored;
                            }
                        } else if (label == 2) {
                            sourceState = frame.sourceState;
                            reply = frame.reply;
                            normalized = frame.coordinates;
                            action = frame.type;
                            try {
                                Results.throwOnFailure(result);
                            } catch (CancellationException cancel) {
                                throw cancel;
                            } catch (Throwable t) {
                                if (t instanceof ResultException) {
                                    resultError = (ResultException) t;
                                    break resultFailed;
                                }
                                error = t;
                                break errored;
                            }
                            break parsed;
                        } else if (label == 3 || label == 4) {
                            Results.throwOnFailure(result);
                            return (ItemResult) result;
                        } else {
                            Failures.illegalState(StringTable.decode(-3335775777795048174L));
                            return null;
                        }
                    }
                    try {
                        // The reply is parsed into an EnumType off the main thread by
                        // ReplyParseBlock on the default dispatcher. Storing the reply in the
                        // frame lets label 2 validate it after resuming.
                        reply = (Bundle) result;
                        ReplyParseBlock parseBlock = new ReplyParseBlock(reply, action, normalized, null, 1);
                        frame.type = action;
                        frame.coordinates = normalized;
                        frame.reply = reply;
                        frame.sourceState = sourceState;
                        frame.label = 2;
                        result = BuildersKt.withContext(DispatcherHolder.defaultDispatcher, parseBlock, frame);
                    } catch (CancellationException cancel) {
                        throw cancel;
                    } catch (Throwable t) {
                        if (t instanceof ResultException) {
                            resultError = (ResultException) t;
                            break resultFailed;
                        }
                        error = t;
                        break errored;
                    }
                    if (result == suspended) {
                        return suspended;
                    }
                }
                try {
                    EnumType descriptor = (EnumType) result;
                    // validateReply checks the protocol number, type name and coordinate string.
                    // The parsed descriptor must also have the same type and, once normalized, the
                    // same coordinates as the request.
                    validateReply(reply, action, normalized);
                    if (descriptor.type != action || !descriptor.coordinates.normalized().equals(normalized)) {
                        throw new IllegalArgumentException(StringTable.decode(-3335775661830931182L));
                    }
                    // Unlike the cache kind in download, an unknown or unparseable status is
                    // accepted and kept as UNKNOWN.
                    Object originOrError;
                    try {
                        String kindName = reply.getString(StringTable.decode(-3335775743435309806L));
                        if (kindName == null) {
                            kindName = StringTable.decode(-3335775773500080878L);
                        }
                        originOrError = ItemStatus.valueOf(kindName);
                    } catch (Throwable th) {
                        originOrError = new Failure(th);
                    }
                    ItemStatus origin = (ItemStatus) (originOrError instanceof Failure
                            ? ItemStatus.UNKNOWN
                            : originOrError);
                    // parseResult adds an error Payload only when the reply carries a non-empty
                    // error kind. Otherwise that field is null.
                    return new Success(descriptor, origin, parseResult(reply), null, 8);
                } catch (CancellationException cancel) {
                    throw cancel;
                } catch (Throwable t) {
                    if (t instanceof ResultException) {
                        resultError = (ResultException) t;
                        break resultFailed;
                    }
                    error = t;
                    break errored;
                }
            }
            // A non-service error is turned into a Payload by errorResult. The frame drops its
            // references, keeps sourceState and resumes at label 4.
            Payload errorResult = errorResult(error);
            frame.type = null;
            frame.coordinates = null;
            frame.reply = null;
            frame.sourceState = sourceState;
            frame.label = 4;
            Object selected = finishRequest(action, normalized, sourceState, errorResult, frame);
            if (selected == suspended) {
                return suspended;
            }
            return (ItemResult) selected;
        }
        frame.type = null;
        frame.coordinates = null;
        frame.reply = null;
        frame.sourceState = sourceState;
        frame.label = 3;
        // A service error's own Payload is passed to finishRequest, with label 3 as the resume
        // point.
        Object selected = finishRequest(action, normalized, sourceState, resultError.innerResult, frame);
        if (selected == suspended) {
            return suspended;
        }
        return (ItemResult) selected;
    }

    /** Returns the service messenger, binding to the service and waiting for it when needed. */
    public final Object connect(Continuation3 completion) throws ResultException {
        // As in download, any Throwable leaves through rethrowUnchecked.
        try {
            ConnectFrame frame;
            // A set sign bit marks a frame that is being resumed.
            if (completion instanceof ConnectFrame
                    && (((ConnectFrame) completion).label & Integer.MIN_VALUE) != 0) {
                frame = (ConnectFrame) completion;
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new ConnectFrame(this, completion);
            }
            // Labels: 0 takes the mutex, 1 resumes after the lock is granted, 2 resumes after the
            // binding step on the main dispatcher and 3 resumes after waiting for the messenger.
            Object result = frame.result;
            int label = frame.label;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            SuspendLock heldLock;
            ServiceDeferred deferred;
            RequestTimeoutException timeout;
            // timedOut leads to failPending and a ResultException, awaited returns the awaited
            // messenger, awaiting starts the timed wait and bindResult stores the binding outcome.
            timedOut: {
                awaited: {
                    awaiting: {
                        bindResult: {
                            if (label == 0) {
                                Results.throwOnFailure(result);
                                // The mutex allows only one connection attempt at a time. It stays
                                // held across suspensions, and each path after it is granted
                                // unlocks it before returning or throwing.
                                SuspendLock mutex = this.mutex;
                                heldLock = mutex;
                                frame.heldLock = heldLock;
                                frame.label = 1;
                                // If the lock is contended this suspends, and execution resumes at
                                // label 1 with the lock held.
                                if (mutex.lock(frame) == suspended) {
                                    return suspended;
                                }
                            } else if (label == 1) {
                                heldLock = frame.heldLock;
                                Results.throwOnFailure(result);
                            } else if (label == 2) {
                                deferred = frame.deferred;
                                heldLock = frame.heldLock;
                                try {
                                    Results.throwOnFailure(result);
                                } catch (Throwable e) {
                                    heldLock.unlock(null);
                                    throw e;
                                }
                                break bindResult;
                            } else if (label == 3) {
                                heldLock = frame.heldLock;
                                try {
                                    try {
                                        Results.throwOnFailure(result);
                                    } catch (RequestTimeoutException e) {
                                        timeout = e;
                                        break timedOut;
                                    }
                                } catch (Throwable e) {
                                    heldLock.unlock(null);
                                    throw e;
                                }
                                break awaited;
                            } else {
                                Failures.illegalState(StringTable.decode(-3335778148616995566L));
                                return null;
                            }
                            Messenger current;
                            connected: {
                                try {
                                    // A cached messenger whose binder has died is treated as
                                    // absent, so a dead service leads to a new connection attempt
                                    // instead of a failed send.
                                    synchronized (lock) {
                                        current = serviceMessenger;
                                        if (current != null && !current.getBinder().isBinderAlive()) {
                                            current = null;
                                        }
                                    }
                                    if (current != null) {
                                        break connected;
                                    }
                                    synchronized (lock) {
                                        // A pending connection that already completed or was
                                        // cancelled is replaced, so the wait below always targets
                                        // a deferred that can still be completed.
                                        deferred = pendingConnection;
                                        if (deferred != null) {
                                            if (deferred.isCompleted() || deferred.isCancelled()) {
                                                deferred = null;
                                            }
                                            if (deferred == null) {
                                                deferred = AppInfo.createDeferred();
                                                pendingConnection = deferred;
                                            }
                                        } else {
                                            deferred = AppInfo.createDeferred();
                                            pendingConnection = deferred;
                                        }
                                    }
                                    // When the service is already bound, only the wait for the
                                    // messenger is needed and the binding step is skipped.
                                    if (bound) {
                                        break awaiting;
                                    }
                                    frame.heldLock = heldLock;
                                    frame.deferred = deferred;
                                    frame.label = 2;
                                    // The binding step runs on the main dispatcher's immediate
                                    // variant. Its Boolean result is stored in bound.
                                    result = BuildersKt.withContext(MainDispatcherHolder.instance.immediate,
                                            new BoundClientLambda(this, null, 2), frame);
                                } catch (Throwable e) {
                                    heldLock.unlock(null);
                                    throw e;
                                }
                                if (result == suspended) {
                                    return suspended;
                                }
                                break bindResult;
                            }
                            heldLock.unlock(null);
                            return current;
                        }
                        try {
                            // The outcome is written under lock before it is checked, so a failed
                            // attempt leaves bound false for the next call.
                            boolean isBound = (Boolean) result;
                            synchronized (lock) {
                                bound = isBound;
                            }
                            if (!isBound) {
                                throw new ResultException(errorResult(
                                        new IllegalStateException(StringTable.decode(-3335778024062943982L))));
                            }
                        } catch (Throwable e) {
                            heldLock.unlock(null);
                            throw e;
                        }
                    }
                    try {
                        try {
                            // The wait is limited to 10000 ms (10 s). On success, the deferred's
                            // value is the messenger returned to the caller.
                            AwaitBlock block = new AwaitBlock(deferred, null, 0);
                            frame.heldLock = heldLock;
                            frame.deferred = null;
                            frame.label = 3;
                            result = Timeouts.withTimeout(10000L, block, frame);
                        } catch (RequestTimeoutException e) {
                            timeout = e;
                            break timedOut;
                        }
                    } catch (Throwable e) {
                        heldLock.unlock(null);
                        throw e;
                    }
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Messenger messenger;
                try {
                    messenger = (Messenger) result;
                } catch (Throwable e) {
                    heldLock.unlock(null);
                    throw e;
                }
                heldLock.unlock(null);
                return messenger;
            }
            try {
                // A timeout clears the messenger and fails the pending connection and every
                // pending request, unbinding as well. Then it throws a ResultException built from
                // the timeout.
                failPending(StringTable.decode(-3335778101372355310L), true);
                throw new ResultException(errorResult(timeout));
            } catch (Throwable e) {
                heldLock.unlock(null);
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /** Sends a request to the service and waits for its reply bundle. */
    public final Object sendRequest(int what, Bundle payload, long timeoutMillis, String requestId,
            Continuation3 completion) {
        // Any Throwable from the state machine is rethrown unchecked.
        try {
            SendRequestFrame frame;
            if (completion instanceof SendRequestFrame
                    && (((SendRequestFrame) completion).label & Integer.MIN_VALUE) != 0) {
                frame = (SendRequestFrame) completion;
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new SendRequestFrame(this, completion);
            }
            // Labels: 0 registers the request and connects, 1 resumes with the messenger and 2
            // resumes with the reply or the wait's failure.
            Object result = frame.result;
            int label = frame.label;
            ConcurrentHashMap<String, ServiceDeferred> requests = this.pendingRequests;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ServiceDeferred deferred;
            Throwable failure;
            failed: {
                RequestTimeoutException timeout;
                timedOut: {
                    CancellationException cancellation;
                    cancelled: {
                        awaited: {
                            if (label == 0) {
                                Results.throwOnFailure(result);
                                // Every payload gets the request id, this client's id and the
                                // constant 2, whatever the caller put in it.
                                payload.putString(StringTable.decode(-3335511688845951726L), requestId);
                                payload.putString(StringTable.decode(-3335511740385559278L), clientId);
                                payload.putInt(StringTable.decode(-3335512165587321582L), 2);
                                // The deferred is registered before connecting, so a connection
                                // timeout that runs failPending also fails this request's
                                // deferred.
                                deferred = AppInfo.createDeferred();
                                requests.put(requestId, deferred);
                                try {
                                    frame.payload = payload;
                                    frame.requestId = requestId;
                                    frame.deferred = deferred;
                                    frame.what = what;
                                    frame.timeoutMillis = timeoutMillis;
                                    frame.label = 1;
                                    // If connect fails, the request is only unregistered. No
                                    // cancel message is sent, because nothing reached the service.
                                    result = connect(frame);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                if (result == suspended) {
                                    return suspended;
                                }
                            } else if (label == 1) {
                                timeoutMillis = frame.timeoutMillis;
                                what = frame.what;
                                deferred = frame.deferred;
                                requestId = frame.requestId;
                                payload = frame.payload;
                                try {
                                    Results.throwOnFailure(result);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            } else if (label == 2) {
                                deferred = frame.deferred;
                                requestId = frame.requestId;
                                try {
                                    Results.throwOnFailure(result);
                                } catch (RequestTimeoutException e) {
                                    timeout = e;
                                    break timedOut;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                break awaited;
                            } else {
                                Failures.illegalState(StringTable.decode(-3335777757774971630L));
                                return null;
                            }
                            try {
                                Messenger messenger = (Messenger) result;
                                try {
                                    // replyTo points at replyMessenger, so the service's replies
                                    // and progress messages arrive in onMessage on the main
                                    // looper.
                                    Message msg = Message.obtain(null, what);
                                    msg.setData(payload);
                                    msg.replyTo = replyMessenger;
                                    messenger.send(msg);
                                } catch (RemoteException exc) {
                                    // A RemoteException during the send becomes a ResultException,
                                    // so callers route it to the service-error fallback.
                                    throw new ResultException(errorResult(exc));
                                }
                                try {
                                    AwaitBlock block = new AwaitBlock(deferred, null, 1);
                                    frame.payload = null;
                                    frame.requestId = requestId;
                                    frame.deferred = deferred;
                                    frame.what = what;
                                    frame.timeoutMillis = timeoutMillis;
                                    frame.label = 2;
                                    // The wait uses the caller's timeout. onMessage completes the
                                    // deferred with the reply Bundle or fails it with a
                                    // ResultException.
                                    result = Timeouts.withTimeout(timeoutMillis, block, frame);
                                } catch (RequestTimeoutException e) {
                                    timeout = e;
                                    break timedOut;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        Bundle reply;
                        try {
                            reply = (Bundle) result;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // The two-argument remove unregisters the id only while it still maps to
                        // this request's deferred.
                        requests.remove(requestId, deferred);
                        return reply;
                    }
                    // On cancellation the service is told to stop the request, and the
                    // cancellation is rethrown after the request is unregistered.
                    cancelRequest(requestId);
                    failure = cancellation;
                    break failed;
                }
                // On timeout the service is told to cancel, and the caller receives an UNKNOWN
                // ResultException whose cause is the timeout.
                cancelRequest(requestId);
                failure = new ResultException(new Payload(ErrorKind.UNKNOWN,
                        StringTable.decode(-3335777710530331374L), true, null, timeout, null, 40));
            }
            requests.remove(requestId, deferred);
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /** Produces a fallback response on the IO dispatcher after a failed fetch. */
    public final Object finishRequest(VoiceKind type, SpeechSpec coordinates, boolean sourceState,
            Payload errorResult, Continuation3 completion) {
        // Same resume pattern, with one suspension point: label 1 follows the IO-dispatcher work.
        FinishRequestFrame frame;
        if (completion instanceof FinishRequestFrame
                && (((FinishRequestFrame) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (FinishRequestFrame) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FinishRequestFrame(this, completion);
        }
        Object result = frame.result;
        int label = frame.label;
        Throwable failure;
        failed: {
            if (label != 0) {
                if (label != 1) {
                    Failures.illegalState(StringTable.decode(-3335779784999535342L));
                    return null;
                }
                try {
                    Results.throwOnFailure(result);
                } catch (CancellationException cancel) {
                    throw cancel;
                } catch (Throwable err) {
                    failure = err;
                    break failed;
                }
            } else {
                Results.throwOnFailure(result);
                try {
                    frame.label = 1;
                    // CacheWorkerLambda runs on the IO dispatcher with the request and the
                    // original error Payload, and its ItemResult is returned as is.
                    result = BuildersKt.withContext(IoDispatcher.INSTANCE,
                            new CacheWorkerLambda(this, type, coordinates, sourceState, errorResult, null), frame);
                } catch (CancellationException cancel) {
                    throw cancel;
                } catch (Throwable err) {
                    failure = err;
                    break failed;
                }
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result == suspended) {
                    return suspended;
                }
            }
            try {
                return (ItemResult) result;
            } catch (CancellationException cancel) {
                throw cancel;
            } catch (Throwable err) {
                failure = err;
            }
        }
        // If the fallback itself fails with anything other than cancellation, the result describes
        // that failure through errorResult, and the original error Payload is not included.
        return new ResultWrapper(errorResult(failure));
    }

    /** Fails the pending connection and requests, optionally unbinding from the service. */
    public final void failPending(String message, boolean closeBinding) {
        // One exception instance is shared by the pending connection and every pending request.
        ResultException err = new ResultException(errorResult(new IllegalStateException(message)));
        // Clearing the messenger and the pending connection under lock makes the next connect
        // start from a clean state.
        synchronized (lock) {
            serviceMessenger = null;
            ServiceDeferred deferred = pendingConnection;
            if (deferred != null) {
                deferred.fail(err);
            }
            pendingConnection = null;
        }
        // Failed deferreds stay in the map. Their own sendRequest removes them on its failure
        // path.
        for (ServiceDeferred deferred : pendingRequests.values()) {
            deferred.fail(err);
        }
        // Unbinding is attempted only when bound, and its errors are ignored. bound is cleared
        // only when the binding is closed.
        if (closeBinding && bound) {
            try {
                context.unbindService(serviceConnection);
            } catch (Throwable th) {}
        }
        if (closeBinding) {
            bound = false;
        }
    }

    /** Sends cancel requests for pending downloads, notifies the service, unbinds and resets state. */
    @Override
    public final void close() {
        // The cancel messages and the release message (what 4, carrying only the client id) share
        // one try, so the first failure skips the remaining sends but not the local teardown
        // below.
        try {
            // Called through AbstractMap so the plain Set-returning keySet() is used.
            for (String requestId : ((AbstractMap<String, ServiceDeferred>) pendingRequests).keySet()) {
                cancelRequest(requestId);
            }
            Messenger messenger = serviceMessenger;
            if (messenger != null) {
                Message msg = Message.obtain(null, 4);
                Bundle b = new Bundle();
                b.putString(StringTable.decode(-3335511740385559278L), clientId);
                msg.setData(b);
                messenger.send(msg);
            }
        } catch (Throwable th) {
            // Best-effort release notification; failure to notify service is non-fatal.
        }
        // Cancelling the deferreds makes any waiting sendRequest fail with a cancellation before
        // the maps are cleared.
        for (ServiceDeferred deferred : pendingRequests.values()) {
            deferred.cancel(null);
        }
        pendingRequests.clear();
        progressCallbacks.clear();
        // Only touches the cache source when it was already created.
        if (cacheSource.isInitialized()) {
            try {
                cacheSource.getValue();
            } catch (Throwable th) {
            }
        }
        // bound ends false whether or not the unbind succeeded.
        if (bound) {
            try {
                context.unbindService(serviceConnection);
            } catch (Throwable th) {
                // Best-effort unbind; a failed unbind should not prevent marking the client disconnected.
            }
            bound = false;
        } else {
            bound = false;
        }
        ServiceDeferred pending = null;
        Object lock = this.lock;
        // The messenger and the pending connection are cleared under lock. The pending connection
        // is cancelled only after the lock is released.
        synchronized (lock) {
            serviceMessenger = null;
            pending = pendingConnection;
            pendingConnection = null;
        }
        if (pending != null) {
            pending.cancel(null);
        }
    }

    /**
     * Sends a cancel message (what 3) with the request id and client id. It does nothing when no
     * messenger is connected and swallows send errors, so cleanup paths can always call it.
     */
    public final void cancelRequest(String requestId) {
        try {
            Messenger messenger = serviceMessenger;
            if (messenger != null) {
                Message msg = Message.obtain(null, 3);
                Bundle bundle = new Bundle();
                bundle.putString(StringTable.decode(-3335511688845951726L), requestId);
                bundle.putString(StringTable.decode(-3335511740385559278L), clientId);
                msg.setData(bundle);
                messenger.send(msg);
            }
        } catch (Throwable th) {
            // Best-effort cancellation; service may already be unbound.
        }
    }

    /** Handles progress (101) and reply (100) messages from the service. */
    public final boolean onMessage(Message message) {
        Bundle data = message.getData();
        // A missing data bundle is read as empty, so the request id lookup finds null and the
        // message is dropped.
        if (data == null) {
            data = Bundle.EMPTY;
        }
        Bundle bundle = data;
        String requestId = bundle.getString(StringTable.decode(-3335778479329477358L));
        if (requestId == null) {
            return true;
        }
        int i = message.what;
        // Progress: a total that is missing (-1) or not positive is passed as null. For example, a
        // total of 0 gives null and 5000 gives 5000. Listener exceptions are swallowed so they
        // cannot disturb the main looper.
        if (i == 101) {
            long downloaded = bundle.getLong(StringTable.decode(-3335778526574117614L));
            long total = bundle.getLong(StringTable.decode(-3335778573818757870L), -1L);
            Long totalValue = null;
            Long it = total > 0 ? total : null;
            if (it != null) {
                totalValue = it;
            }
            Long totalForCb = totalValue;
            try {
                ProgressListener callback = progressCallbacks.get(requestId);
                if (callback != null) {
                    callback.onProgress(downloaded, totalForCb);
                    return true;
                }
                return true;
            } catch (Throwable th) {
                return true;
            }
        }
        if (i != 100) {
            return false;
        }
        // A reply for an id that is no longer pending, for example after a timeout or close, is
        // ignored.
        ServiceDeferred deferred = pendingRequests.get(requestId);
        if (deferred == null) {
            return true;
        }
        // A true success flag completes the waiting request with the whole bundle. A false or
        // missing flag fails it with a Payload built from the reply.
        if (bundle.getBoolean(StringTable.decode(-3335778599588561646L), false)) {
            deferred.complete(bundle);
        } else {
            Object kindObjres;
            try {
                // An error kind that is missing falls back to a fixed name, and one that cannot be
                // parsed becomes UNKNOWN.
                String kindName = bundle.getString(StringTable.decode(-3335779402747445998L));
                kindObjres = ErrorKind.valueOf(kindName == null
                        ? StringTable.decode(-3335779449992086254L)
                        : kindName);
            } catch (Throwable th) {
                kindObjres = new Failure(th);
            }
            Object kindOr = kindObjres;
            ErrorKind kind = (kindOr instanceof Failure) ? ErrorKind.UNKNOWN : (ErrorKind) kindOr;
            // A missing message is replaced by one fixed string, and an empty one by another.
            String messageText = bundle.getString(StringTable.decode(-3335779454287053550L));
            if (messageText == null) {
                messageText = StringTable.decode(-3335779514416595694L);
            }
            if (StringChecks.isNullOrEmpty(messageText)) {
                messageText = StringTable.decode(-3335779518711562990L);
            }
            String userMessage = messageText;
            // The expected flag defaults to true, and an HTTP code is kept only when positive.
            boolean isExpected = bundle.getBoolean(StringTable.decode(-3335779565956203246L), true);
            int httpValue = bundle.getInt(StringTable.decode(-3335779634675679982L), -1);
            Integer httpCode = httpValue > 0 ? Integer.valueOf(httpValue) : null;
            TrackSettings info = parseInfo(bundle);
            Payload result = new Payload(kind, userMessage, isExpected, httpCode, null, info, 16);
            // The waiting sendRequest sees this as a ResultException, and download and fetch then
            // hand this Payload to their fallbacks.
            deferred.fail(new ResultException(result));
        }
        return true;
    }

    /** Produces a fallback download result on the IO dispatcher after a failed download. */
    public final Object handleDownloadError(ContentDescriptor item, Path destination,
            ProgressListener progress, Payload error, Continuation3 completion) {
        // Same resume pattern as finishRequest, with label 1 following the IO-dispatcher work.
        DownloadErrorFrame frame;
        if (completion instanceof DownloadErrorFrame
                && (((DownloadErrorFrame) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DownloadErrorFrame) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DownloadErrorFrame(this, completion);
        }
        Object result = frame.result;
        int label = frame.label;
        Throwable failure;
        failed: {
            if (label != 0) {
                if (label != 1) {
                    Failures.illegalState(StringTable.decode(-3335779991157965550L));
                    return null;
                }
                try {
                    Results.throwOnFailure(result);
                } catch (CancellationException cancel) {
                    throw cancel;
                } catch (Throwable err) {
                    failure = err;
                    break failed;
                }
            } else {
                Results.throwOnFailure(result);
                try {
                    frame.label = 1;
                    // SaveUriCoroutine receives the item, destination, listener and error Payload
                    // on the IO dispatcher and produces the fallback DownloadResult.
                    result = BuildersKt.withContext(IoDispatcher.INSTANCE,
                            new SaveUriCoroutine(this, item, destination, progress, error, null, 3), frame);
                } catch (CancellationException cancel) {
                    throw cancel;
                } catch (Throwable err) {
                    failure = err;
                    break failed;
                }
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result == suspended) {
                    return suspended;
                }
            }
            try {
                return (DownloadResult) result;
            } catch (CancellationException cancel) {
                throw cancel;
            } catch (Throwable err) {
                failure = err;
            }
        }
        // A failing fallback yields a DownloadFailure describing the fallback's own failure, not
        // the original error.
        return new DownloadFailure(errorResult(failure));
    }

    /**
     * Builds an UNKNOWN Payload whose message is a fixed prefix, the exception's simple class
     * name, a tail and a closing full-width parenthesis. The tail is a fixed separator plus the
     * message, or a fixed string when the message is null. For example, IOException("disk full")
     * gives prefix + "IOException" + separator + "disk full" + "）".
     */
    public static Payload errorResult(Throwable err) {
        StringBuilder append = new StringBuilder().append(StringTable.decode(-3335779686215287534L))
                .append(err.getClass().getSimpleName());
        String msg = err.getMessage();
        String tailOrEmpty = msg != null ? StringTable.decode(-3335779737754895086L).concat(msg) : null;
        String tail = tailOrEmpty == null ? StringTable.decode(-3335779750639796974L) : tailOrEmpty;
        String message = StringBuilderUtil.appendStringChar(append, tail, '\uff09');
        // The Payload also carries the exception itself as its cause and a TrackSettings of kind
        // ERROR.
        TrackSettings t = new TrackSettings(null, StringTable.decode(-3335779754934764270L), ItemKind.ERROR, 0,
                null, null, 57);
        return new Payload(ErrorKind.UNKNOWN, message, true, null, err, t, 8);
    }

    /**
     * Computes the digest of the file content by streaming it in 8192-byte chunks, so the whole
     * file is never held in memory.
     */
    public static String fileDigest(Path path) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(StringTable.decode(-3335780605338288878L));
        InputStream input = Files.newInputStream(path);
        try {
            byte[] buffer = new byte[8192];
            while (true) {
                int count = input.read(buffer);
                if (count < 0) {
                    break;
                }
                digest.update(buffer, 0, count);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CommonOps.closeFinally(input, th);
            }
        }
        // On the normal path the stream is closed after the loop ends at end of file (read returns
        // -1).
        input.close();
        byte[] bytes = digest.digest();
        // The bytes are rendered as hex text, which download compares with the service's digest
        // ignoring case.
        return ByteArrays.toHex(bytes, StringTable.decode(-3335780691237634798L), new ByteFormatter(13));
    }

    /**
     * Checks that the reply carries protocol number 2 and echoes the request's type name and
     * coordinate string. A missing number reads as -1 and fails the first check.
     */
    public static void validateReply(Bundle reply, VoiceKind type, SpeechSpec coordinates) {
        if (reply.getInt(StringTable.decode(-3335779054855095022L), -1) != 2) {
            Failures.illegalArgument(StringTable.decode(-3335779127869539054L));
            return;
        }
        if (!CommonOps.areEqual(reply.getString(StringTable.decode(-3335779187999081198L)), type.name())) {
            Failures.illegalArgument(StringTable.decode(-3335779226653786862L));
            return;
        }
        if (!CommonOps.areEqual(reply.getString(StringTable.decode(-3335779295373263598L)),
                coordinates.toCoordinates())) {
            Failures.illegalArgument(StringTable.decode(-3335779334027969262L));
        }
    }

    /**
     * Returns null when the reply has no error kind or an empty one. Otherwise it builds a Payload
     * with the parsed kind (UNKNOWN when unparseable), the message or a fixed fallback, the
     * expected flag (default true), a positive HTTP code or null, and parseInfo's result.
     */
    public static Payload parseResult(Bundle reply) {
        String it = reply.getString(StringTable.decode(-3335778724142613230L));
        if (it == null) {
            return null;
        }
        String raw = StringChecks.isNullOrEmpty(it) ? null : it;
        if (raw == null) {
            return null;
        }
        Object resultOrError;
        try {
            resultOrError = ErrorKind.valueOf(raw);
        } catch (Throwable th) {
            resultOrError = new Failure(th);
        }
        Object resultOr = resultOrError;
        ErrorKind result = (resultOr instanceof Failure) ? ErrorKind.UNKNOWN : (ErrorKind) resultOr;
        String message = reply.getString(StringTable.decode(-3335778779977188078L));
        if (message == null) {
            message = StringTable.decode(-3335778848696664814L);
        }
        boolean expected = reply.getBoolean(StringTable.decode(-3335778852991632110L), true);
        int rawCode = reply.getInt(StringTable.decode(-3335778930301043438L), -1);
        Integer httpCode = rawCode > 0 ? Integer.valueOf(rawCode) : null;
        TrackSettings info = parseInfo(reply);
        Payload networkResult = new Payload(result, message, expected, httpCode, null, info, 16);
        return networkResult;
    }

    /**
     * Decodes the reply's JSON info into TrackSettings. A missing, empty or undecodable value
     * yields null instead of an error.
     */
    public static TrackSettings parseInfo(Bundle reply) {
        String it = reply.getString(StringTable.decode(-3335778981840650990L));
        if (it == null) {
            return null;
        }
        String raw = StringChecks.isNullOrEmpty(it) ? null : it;
        if (raw == null) {
            return null;
        }
        Object infoObj;
        try {
            infoObj = (TrackSettings) JsonConfig.defaultSpec.decode(TrackSettings.Companion.serializer(), raw);
        } catch (Throwable th) {
            infoObj = new Failure(th);
        }
        Object infoOr = infoObj;
        Object infoResult = infoOr instanceof Failure ? null : infoOr;
        return (TrackSettings) infoResult;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Text for a failure while handling a reply: the exception's class and message.
    public static String describeFailure(Throwable error) {
        // For example, IOException("x") gives "IOException: x", and a null message gives just
        // "IOException".
        String message = error.getMessage();
        return message == null ? error.getClass().getSimpleName() : error.getClass().getSimpleName() + ": " + message;
    }
}
