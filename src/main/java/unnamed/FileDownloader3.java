/*
 * Downloads remote files into local paths over OkHttp and reports every failure it classifies as a
 * SourceIOException that carries an ErrorKind. The download entry points are suspending functions
 * in continuation-passing form: each returns either its value or COROUTINE_SUSPENDED, and most
 * hand the transfer to a worker coroutine on the IO dispatcher. resolveAndDownload is the main
 * entry point; it picks a URL builder and a client from the runtime type of the key and then
 * counts the download. Shared helpers cap response sizes, move files into place with an atomic
 * move when possible, sniff MP3 headers and map exceptions and HTTP status codes to error kinds.
 * The shared state is a set of lazily built clients and a cache, plus a counter in FeatureToggles
 * that is guarded by LOCK.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FileDownloader3 {

    static {
        StringDecoder.decodeString(-3336288588300255982L);
        StringDecoder.decodeString(-3336288635544896238L);
        StringDecoder.decodeString(-3336288747214045934L);
    }

    public static final FileDownloader3 INSTANCE = new FileDownloader3();

    /**
     * Guards the read, increment and write in bumpCounter, so that two downloads finishing at once
     * cannot both read the same old count.
     */
    public static final Object LOCK = new Object();

    /**
     * Each holder builds its value once, on the first getValue, through SynchronizedLazy, and each
     * gets its own Builder argument; callers cast cacheHolder's value to CacheStore and the other
     * four to OkHttpClient.
     */
    public static final LazyValue cacheHolder =
            new SynchronizedLazy(new Builder(20));
    public static final LazyValue defaultClient =
            new SynchronizedLazy(new Builder(21));
    public static final LazyValue apiClient =
            new SynchronizedLazy(new Builder(22));
    public static final LazyValue downloadClient =
            new SynchronizedLazy(new Builder(23));
    public static final LazyValue streamClient =
            new SynchronizedLazy(new Builder(24));

    /**
     * Streams a response body into destPath and rejects bad bodies along the way. The order of
     * checks is: HTTP status, then content type, then declared length, then actual byte count. A
     * non-2xx status never reaches the file, because throwForStatus always throws.
     */
    public static final void saveResponseBody(FileDownloader3 downloader, Response response, Path destPath, String requestId, String sourceUrl, String badSourcePrefix) {
        try {
            String mediaType;
            if (!response.isSuccessful()) {
                throwForStatus(response.code(), requestId, sourceUrl, badSourcePrefix);
            }
            MediaType contentTypeObj = response.body().contentType();
            if (contentTypeObj != null) {
                // The type and subtype are joined and lower-cased with Locale.ROOT, so a header
                // such as "Audio/MPEG; charset=x" is compared as "audio/mpeg" and its parameters
                // are ignored.
                mediaType = CaseUtil.toLowerChecked(contentTypeObj.type() + "/" + contentTypeObj.subtype(), Locale.ROOT, -3336285521693606638L);
            } else {
                mediaType = null;
            }
            String contentType2 = mediaType;
            // A missing Content-Type passes. A type outside the first set is rejected with
            // INVALID_CONTENT when it is in the second set, and with TOO_LARGE otherwise.
            if (contentType2 != null && !ArrayUtils.setOf(new String[]{StringDecoder.decodeString(-3336285594708050670L), StringDecoder.decodeString(-3336285641952690926L), StringDecoder.decodeString(-3336285684902363886L), StringDecoder.decodeString(-3336285792276546286L)}).contains(contentType2)) {
                ErrorKind errorKind = ArrayUtils.setOf(new String[]{StringDecoder.decodeString(-3336285878175892206L), StringDecoder.decodeString(-3336285921125565166L)}).contains(contentType2) ? ErrorKind.INVALID_CONTENT : ErrorKind.TOO_LARGE;
                throw new SourceIOException(new ErrorDetail(errorKind, requestId, sourceUrl.concat(StringDecoder.decodeString(-3336286015614845678L)), null, null, null, null, null, badSourcePrefix, 248), null);
            }
            // OkHttp reports -1 when the length is unknown, so only a declared 0 fails early here;
            // an unknown length is checked later against the bytes actually read.
            long contentLength = response.body().contentLength();
            if (contentLength == 0) {
                throw new SourceIOException(new ErrorDetail(ErrorKind.EMPTY_BODY, requestId, sourceUrl.concat(StringDecoder.decodeString(-3336286075744387822L)), null, null, null, null, null, badSourcePrefix, 248), null);
            }
            // Bodies are limited to 20 MiB
            if (contentLength > 20971520L) {
                throw new SourceIOException(new ErrorDetail(ErrorKind.TOO_LARGE, requestId, sourceUrl.concat(StringDecoder.decodeString(-3336286131578962670L)), null, null, null, null, null, badSourcePrefix, 248), null);
            }
            // The input stream and then the output stream are each closed on both the normal path
            // and the failure path; closeFinally is given the pending Throwable so that a close
            // error does not hide it.
            InputStream is = response.body().byteStream();
            try {
                // CREATE_NEW makes the open fail if destPath already exists, so the caller must
                // pass a fresh path, such as a temporary file that moveFile later puts in place.
                OutputStream os = Files.newOutputStream(destPath, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
                try {
                    byte[] buffer = new byte[8192];
                    long total = 0;
                    while (true) {
                        int read = is.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        total += read;
                        // The running total is checked before the chunk is written, so at most
                        // 20971520 bytes ever reach the file; for example, a total that reaches
                        // 20971521 throws before that chunk is written.
                        if (total > 20971520L) {
                            throw new SourceIOException(new ErrorDetail(ErrorKind.TOO_LARGE, requestId, sourceUrl + StringDecoder.decodeString(-3336286178823602926L), null, null, null, null, null, badSourcePrefix, 248), null);
                        }
                        os.write(buffer, 0, read);
                    }
                    // This catches a body of unknown length that turns out to be empty, which the
                    // contentLength == 0 check cannot see.
                    if (total == 0) {
                        throw new SourceIOException(new ErrorDetail(ErrorKind.EMPTY_BODY, requestId, sourceUrl + StringDecoder.decodeString(-3336286226068243182L), null, null, null, null, null, badSourcePrefix, 248), null);
                    }
                    // A known length must match the bytes actually received
                    if (contentLength >= 0 && total != contentLength) {
                        throw new SourceIOException(new ErrorDetail(ErrorKind.TOO_LARGE, requestId, sourceUrl + StringDecoder.decodeString(-3336286273312883438L), null, null, null, null, null, badSourcePrefix, 248), null);
                    }
                } catch (Throwable th) {
                    CloseHelper.closeFinally(os, th);
                    throw th;
                }
                CloseHelper.closeFinally(os, null);
            } catch (Throwable th) {
                CloseHelper.closeFinally(is, th);
                throw th;
            }
            is.close();
        } catch (Throwable undeclared) {
            // Checked exceptions such as IOException leave the method unchanged through
            // sneakyThrow, although the signature declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads a long stored under one key (0 if it is absent), adds one, and stores the result under
     * a second key. It also records the current wall-clock time in milliseconds under a third key.
     * The whole sequence holds LOCK.
     */
    public static void bumpCounter() {
        synchronized (LOCK) {
            FeatureToggles featureToggles = FeatureToggleHolder.INSTANCE;
            String counterKey = StringDecoder.decodeString(-3336287170961048302L);
            INSTANCE.getClass();
            String sourceKey = StringDecoder.decodeString(-3336286831658631918L);
            featureToggles.getClass();
            long count = featureToggles.getLong(0L, sourceKey) + 1;
            featureToggles.getClass();
            featureToggles.putLong(count, counterKey);
            String timestampKey = StringDecoder.decodeString(-3336287282630197998L);
            featureToggles.putLong(System.currentTimeMillis(), timestampKey);
        }
    }

    /**
     * Tries an atomic move that replaces any existing target. If the file system raises
     * AtomicMoveNotSupportedException, it retries with a plain replacing move. Any other failure,
     * or a failure of the retry, is rethrown by throwOnFailure.
     */
    public static final void moveFile(FileDownloader3 downloader, Path tempPath, Path targetPath) {
        Object moveResult;
        try {
            moveResult = Files.move(tempPath, targetPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (Throwable th) {
            moveResult = new Failure(th);
        }
        // exceptionOrNull returns null when moveResult is the Path that Files.move returned, so
        // the fallback runs only after a failure.
        Throwable failure = Results.exceptionOrNull(moveResult);
        if (failure != null) {
            // Fall back to a plain move where atomic moves are not supported
            try {
                // Rethrowing inside the try turns a non-atomic-move error back into a Failure, so
                // that error is what throwOnFailure raises below.
                if (!(failure instanceof AtomicMoveNotSupportedException)) {
                    throw failure;
                }
                moveResult = Files.move(tempPath, targetPath, StandardCopyOption.REPLACE_EXISTING);
            } catch (Throwable th) {
                moveResult = new Failure(th);
            }
        }
        Results.throwOnFailure(moveResult);
    }

    /**
     * Returns the shared default client, which is built on first use and reused after that.
     */
    public static OkHttpClient getClient() {
        return (OkHttpClient) defaultClient.getValue();
    }

    /**
     * Bridges OkHttp's asynchronous enqueue to a suspending call. The waiter is made cancellable
     * before the call is enqueued, so a cancellation that comes during or after enqueue reaches
     * the handler built around the call. The callback passes the Response through responseHandler
     * to resume the waiter.
     */
    public static Object awaitCall(Call call, Transform responseHandler, Continuation3 continuation) {
        CancellableContinuation waiter = new CancellableContinuation(1, continuation.intercepted());
        waiter.initCancellability();
        waiter.invokeOnCancellation(new CancelCallAction(call, 2));
        call.enqueue(new CallbackHolder(0, waiter, responseHandler));
        // Returns COROUTINE_SUSPENDED while the callback is still pending; if the callback has
        // already resumed the waiter, it returns the value directly.
        return waiter.getResult();
    }

    /**
     * Turns any Throwable into a SourceIOException. An existing SourceIOException is returned as
     * it is, so wrapping twice keeps the first classification.
     */
    public static SourceIOException wrapError(String source, String message, String requestId, Throwable throwable) {
        StringBuilderUtil.checkNotNullArgs(-3336286329147458286L, -3336286354917262062L, source);
        StringDecoder.decodeString(-3336286393571967726L);
        if (throwable instanceof SourceIOException) {
            return (SourceIOException) throwable;
        }
        // Only an HttpFailure carries response details; for any other throwable, both response
        // fields of the ErrorDetail stay null.
        HttpFailure httpFailure = throwable instanceof HttpFailure ? (HttpFailure) throwable : null;
        HttpResponseInfo responseInfo = httpFailure != null ? httpFailure.response : null;
        // The checks run in order and the first match wins. For example, an UnknownHostException
        // gives UNKNOWN_HOST, a java.util.concurrent.CancellationException gives CANCELLED, and an
        // IllegalStateException matches none of them and gives UNKNOWN.
        ErrorKind errorKind = throwable instanceof UnknownHostException ? ErrorKind.UNKNOWN_HOST
                : throwable instanceof SocketTimeoutException ? ErrorKind.TIMEOUT
                : throwable instanceof SSLException ? ErrorKind.SSL_FAILURE
                : throwable instanceof ConnectException ? ErrorKind.CONNECTION_FAILED
                : throwable instanceof CancellationException ? ErrorKind.CANCELLED
                : throwable instanceof IllegalArgumentException ? ErrorKind.ILLEGAL_ARGUMENT : ErrorKind.UNKNOWN;
        // The simple class name of the throwable is stored in the detail, and the throwable is
        // kept as the cause.
        return new SourceIOException(new ErrorDetail(errorKind, source, message, null, null, responseInfo != null ? responseInfo.detail : null,
                responseInfo != null ? responseInfo.describe() : null, throwable.getClass().getSimpleName(), requestId, 24), throwable);
    }

    /**
     * Builds an exception but does not throw it. Ordinal 0 maps to SKIPPED and ordinal 1 to
     * FAILED; any other ordinal goes to Unreachable.fail.
     */
    public static SourceIOException classifyFailure(Cancelable cancelable, String requestId, String badSourcePrefix, Throwable throwable) {
        StringDecoder.decodeString(-3336286741464318702L);
        cancelable.getClass();
        StringDecoder.decodeString(-3336286762939155182L);
        StringDecoder.decodeString(-3336286788708958958L);
        badSourcePrefix.getClass();
        ErrorKind errorKind;
        switch (cancelable.ordinal()) {
            case 0 -> errorKind = ErrorKind.SKIPPED;
            case 1 -> errorKind = ErrorKind.FAILED;
            default -> {
                Unreachable.fail();
                return null;
            }
        }
        // The cancelable's info becomes the detail's source, and the throwable, which may be null,
        // becomes the cause; its class name is recorded when it is present.
        return new SourceIOException(new ErrorDetail(errorKind, cancelable.info, requestId, null, null, null, null, throwable != null ? throwable.getClass().getSimpleName() : null, badSourcePrefix, 120), throwable);
    }

    /**
     * Always throws: every status code is mapped to an ErrorKind and raised as a SourceIOException
     * that records the code. Callers invoke it only for unsuccessful responses.
     */
    public static void throwForStatus(int statusCode, String requestId, String sourceUrl, String badSourcePrefix) {
        try {
            ErrorKind errorKind;
            // Examples: 404 and 422 give ILLEGAL_ARGUMENT, 403 gives UNAUTHORIZED, 410 gives
            // CONFLICT, 503 falls to default and gives SERVER_ERROR, and 418 gives UNKNOWN.
            switch (statusCode) {
                case 400, 404 -> {
                    errorKind = ErrorKind.ILLEGAL_ARGUMENT;
                }
                case 401, 403 -> {
                    errorKind = ErrorKind.UNAUTHORIZED;
                }
                case 402 -> {
                    errorKind = ErrorKind.PAYMENT_REQUIRED;
                }
                case 409, 410 -> {
                    errorKind = ErrorKind.CONFLICT;
                }
                case 422 -> {
                    errorKind = ErrorKind.ILLEGAL_ARGUMENT;
                }
                case 429 -> {
                    errorKind = ErrorKind.RATE_LIMITED;
                }
                default -> {
                    if (500 <= statusCode && statusCode < 600) {
                        errorKind = ErrorKind.SERVER_ERROR;
                    } else {
                        errorKind = ErrorKind.UNKNOWN;
                    }
                }
            }
            throw new SourceIOException(new ErrorDetail(errorKind, requestId, sourceUrl, Integer.valueOf(statusCode), null, null, null, null, badSourcePrefix, 240), null);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the exception for the caller to throw; the origin's info becomes the detail's
     * source.
     */
    public static SourceIOException invalidArgument(ErrorOrigin errorOrigin, String sourceUrl, String badSourcePrefix) {
        StringDecoder.decodeString(-3336286543895823086L);
        errorOrigin.getClass();
        StringDecoder.decodeString(-3336286582550528750L);
        return new SourceIOException(new ErrorDetail(ErrorKind.INVALID_ARGUMENT, errorOrigin.info, sourceUrl, null, null, null, null, null, badSourcePrefix, 248), null);
    }

    /**
     * Only positive ids are accepted. The id followed by a fixed suffix forms the last path
     * segment on the default server. Mask 48 has bit 32 set, so streamDownload replaces the null
     * prefix with its default.
     */
    public final Object downloadById(int ideaFileId, Path cachePath, Continuation3 continuation) {
        OkHttpClient client = getClient();
        UrlBuilder.INSTANCE.getClass();
        if (ideaFileId > 0) {
            return streamDownload(this, client, new HttpUrl.Builder().scheme(ServerKind.DEFAULT.scheme(StringDecoder.decodeString(-3336294579779633902L))).host(ServerKind.DEFAULT.host(StringDecoder.decodeString(-3336294605549437678L))).port(ServerKind.DEFAULT.port(StringDecoder.decodeString(-3336294605549437678L))).addPathSegments(StringDecoder.decodeString(-3336294657089045230L)).addPathSegment(ideaFileId + StringDecoder.decodeString(-3336294708628652782L)).build(), StringBuilderUtil.appendIntWith(-3336284598275637998L, new StringBuilder(), ideaFileId), cachePath, null, continuation, 48);
        }
        // For an id of 0 or less, the method throws through throwIllegalArgument; the return below
        // it is never reached.
        Logger3.throwIllegalArgument(StringDecoder.decodeString(-3336294532534993646L));
        return null;
    }

    /**
     * A hand-written coroutine state machine. Step 0 resolves the final URL with a GET through
     * okHttpClient. Step 1 resumes with that URL, checks it with contentValidator and starts
     * downloadFile. Step 2 resumes with the downloaded result and returns it.
     */
    public final Object downloadWithRetry(OkHttpClient okHttpClient, OkHttpClient okHttpClient2, HttpUrl httpUrl, String requestId, Path destPath, SwitchedFunction contentValidator, Continuation3 continuation) {
        HttpDownloadState httpDownloadState;
        // The sign bit of pathState marks a continuation that is being resumed by this method. It
        // is cleared before the switch, so the remaining bits give the step to resume at; any
        // other continuation gets fresh state.
        if (continuation instanceof HttpDownloadState
                && (((HttpDownloadState) continuation).pathState & Integer.MIN_VALUE) != 0) {
            httpDownloadState = (HttpDownloadState) continuation;
            httpDownloadState.pathState -= Integer.MIN_VALUE;
        } else {
            httpDownloadState = new HttpDownloadState(this, continuation);
        }
        Object result = httpDownloadState.titleState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (httpDownloadState.pathState) {
            case 0:
                Results.throwOnFailure(result);
                // The arguments are stored in the state before the call can suspend, because on
                // resumption this frame's locals are gone and step 1 reads them back.
                httpDownloadState.streamClientRef = okHttpClient2;
                httpDownloadState.name = requestId;
                httpDownloadState.path = destPath;
                httpDownloadState.fn = contentValidator;
                httpDownloadState.pathState = 1;
                // First resolve the final download URL
                result = awaitCall(okHttpClient.newCall(new Request.Builder().url(httpUrl).get().header(StringDecoder.decodeString(-3336285195276092142L), StringDecoder.decodeString(-3336285225340863214L)).header(StringDecoder.decodeString(-3336285414319424238L), StringDecoder.decodeString(-3336285461564064494L)).build()), new DispatchAction(25, requestId), httpDownloadState);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                contentValidator = httpDownloadState.fn;
                destPath = httpDownloadState.path;
                requestId = httpDownloadState.name;
                okHttpClient2 = httpDownloadState.streamClientRef;
                Results.throwOnFailure(result);
                break;
            case 2:
                Results.throwOnFailure(result);
                return result;
            default:
                Logger3.throwIllegalStateMessage(StringDecoder.decodeString(-3336284989117661934L));
                return null;
        }
        // At this point result holds the HttpUrl produced by the DispatchAction handler, either
        // directly or delivered on resumption.
        HttpUrl resolvedUrl = (HttpUrl) result;
        // When the validator rejects the resolved URL, a message goes to Unreachable.log and the
        // method returns null instead of downloading.
        if (!(Boolean) contentValidator.invoke(resolvedUrl)) {
            Unreachable.log(StringDecoder.decodeString(-3336284890333414126L));
            return null;
        }
        String badSourcePrefix = StringDecoder.decodeString(-3336284963347858158L);
        // The stored fields are cleared before the final step, because step 2 only returns the
        // result and does not need them.
        httpDownloadState.streamClientRef = null;
        httpDownloadState.name = null;
        httpDownloadState.path = null;
        httpDownloadState.fn = null;
        httpDownloadState.pathState = 2;
        Object downloaded = downloadFile(this, okHttpClient2, resolvedUrl, requestId, destPath, contentValidator, badSourcePrefix, httpDownloadState);
        return downloaded == suspended ? suspended : downloaded;
    }

    /**
     * The request URL is fixed on the default server; sourceUrl, destPath and the other values are
     * handed to the FileUploader block, which runs on the IO dispatcher through withContext.
     */
    public static Object downloadFromHost(String requestId, String sourceUrl, Path destPath, String badSourcePrefix, Continuation3 continuation) {
        OkHttpClient client = getClient();
        HttpUrl url = new HttpUrl.Builder().scheme(ServerKind.DEFAULT.scheme(StringDecoder.decodeString(-3336284658405180142L))).host(ServerKind.DEFAULT.host(StringDecoder.decodeString(-3336284684174983918L))).port(ServerKind.DEFAULT.port(StringDecoder.decodeString(-3336284684174983918L))).addPathSegments(StringDecoder.decodeString(-3336284735714591470L)).build();
        IoDispatcher io = DispatcherHolder.IO;
        return BuildersKt.withContext(IoDispatcher.INSTANCE, new FileUploader(requestId, sourceUrl, destPath, url, client, badSourcePrefix, null), continuation);
    }

    /**
     * Gets the shared CacheStore, creating it on first use, and runs the FileDownloader2 block on
     * the IO dispatcher with it, the client and the validator.
     */
    public static Object downloadFile(FileDownloader3 downloader, OkHttpClient okHttpClient, HttpUrl httpUrl, String requestId, Path destPath, Transform contentValidator, String badSourcePrefix, Continuation3 continuation) {
        CacheStore cacheStore = (CacheStore) cacheHolder.getValue();
        IoDispatcher io = DispatcherHolder.IO;
        return BuildersKt.withContext(IoDispatcher.INSTANCE, new FileDownloader2(destPath, httpUrl, cacheStore, badSourcePrefix, okHttpClient, contentValidator, requestId, null), continuation);
    }

    /**
     * Only bit 32 of defaultsMask is read here. When it is set, a fixed default prefix replaces
     * badSourcePrefix. For example, 48 & 32 = 32 uses the default, while 16 & 32 = 0 keeps the
     * prefix passed in.
     */
    public static Object streamDownload(FileDownloader3 downloader, OkHttpClient okHttpClient, HttpUrl httpUrl, String requestId, Path destPath, String badSourcePrefix, Continuation3 continuation, int defaultsMask) {
        String prefix;
        if ((defaultsMask & 32) != 0) {
            prefix = StringDecoder.decodeString(-3336284868858577646L);
        } else {
            prefix = badSourcePrefix;
        }
        IoDispatcher io = DispatcherHolder.IO;
        return BuildersKt.withContext(IoDispatcher.INSTANCE, new FileDownloader(httpUrl, destPath, okHttpClient, prefix, requestId, null), continuation);
    }

    /**
     * Returns a short label for a throwable. It classifies the throwable with wrapError (without a
     * request id) and returns that kind's info, or the given label when the kind is UNKNOWN.
     */
    public static String describeError(Throwable throwable, ErrorOrigin errorOrigin, String label) {
        String str;
        StringBuilderUtil.checkNotNullArgs(-3336286419341771502L, -3336286445111575278L, label);
        if (errorOrigin != null) {
            str = errorOrigin.info;
        } else {
            str = StringDecoder.decodeString(-3336286509536084718L);
        }
        String str2 = str;
        // A SourceIOException keeps its own kind here, because wrapError returns it unchanged.
        ErrorKind errorKind = wrapError(str2, StringDecoder.decodeString(-3336286531010921198L), null, throwable).detail.kind;
        if (errorKind != ErrorKind.UNKNOWN) {
            label = errorKind.info;
        }
        return label;
    }

    /**
     * Reads a whole response body into memory as a String and fails with an IOException as soon as
     * the byte count passes maxBytes.
     */
    public static String readLimitedString(Response response, long maxBytes, String description) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            InputStream is = response.body().byteStream();
            try {
                byte[] buffer = new byte[8192];
                long total = 0;
                while (true) {
                    int read = is.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    total += read;
                    // The limit is checked before the chunk is buffered. The message reports the
                    // limit in whole KiB, so a maxBytes of 65536 prints 64 and 1500 prints 1.
                    if (total > maxBytes) {
                        throw new IOException(description + StringDecoder.decodeString(-3336287402889282286L) + (maxBytes / 1024) + StringDecoder.decodeString(-3336287424364118766L));
                    }
                    baos.write(buffer, 0, read);
                }
            } catch (Throwable th) {
                CloseHelper.closeFinally(is, th);
                throw th;
            }
            is.close();
            byte[] byteArray = baos.toByteArray();
            StringDecoder.decodeString(-3336287445838955246L);
            // The bytes are decoded only after the stream has been fully read and closed, using
            // the CharsetHolder.DEFAULT charset.
            return new String(byteArray, CharsetHolder.DEFAULT);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sends a GET to a fixed API URL through apiClient. Two headers are always set; two more carry
     * idToken and accessToken, each only when it is non-null and not blank. The response goes to
     * ContinuationHandler, which also receives both tokens.
     */
    public static Object fetchLookup(String idToken, String accessToken, Continuation3 continuation) {
        final String url = ServerKind.DEFAULT.url(StringDecoder.decodeString(-3336283477289173742L));
        String label = StringDecoder.decodeString(-3336283610433159918L);
        Request.Builder builder = new Request.Builder().url(url).get().header(StringDecoder.decodeString(-3336283640497930990L), StringDecoder.decodeString(-3336283670562702062L)).header(StringDecoder.decodeString(-3336283734987211502L), StringDecoder.decodeString(-3336283782231851758L));
        // A null or blank token leaves its header off entirely rather than sending an empty value.
        String blankOrNull = idToken;
        if (blankOrNull != null) {
            if (!TextChecks.isBlank(blankOrNull)) {
                String bearer = blankOrNull;
                if (bearer != null) {
                    builder.header(StringDecoder.decodeString(-3336283820886557422L), bearer);
                }
            }
        }
        String key2 = accessToken;
        if (key2 != null) {
            if (!TextChecks.isBlank(key2)) {
                String str = key2;
                if (str != null) {
                    builder.header(StringDecoder.decodeString(-3336283881016099566L), str);
                }
            }
        }
        // Uses apiClient, not the default client, so these requests follow that client's
        // configuration.
        Call newCall = ((OkHttpClient) apiClient.getValue()).newCall(builder.build());
        return awaitCall(newCall, new ContinuationHandler(idToken, accessToken, label, 19), continuation);
    }

    /**
     * Sends a GET to a different fixed API URL, with the same header rules as fetchLookup, and
     * passes the response to HeaderFactory.
     */
    public static Object fetchWithHeaders(String idToken, String accessToken, Continuation3 continuation) {
        Request.Builder builder = new Request.Builder().url(ServerKind.DEFAULT.url(StringDecoder.decodeString(-3336282957598130926L))).get().header(StringDecoder.decodeString(-3336283159461593838L), StringDecoder.decodeString(-3336283189526364910L)).header(StringDecoder.decodeString(-3336283253950874350L), StringDecoder.decodeString(-3336283301195514606L));
        String blankOrNull = idToken;
        if (blankOrNull != null) {
            if (!TextChecks.isBlank(blankOrNull)) {
                String bearer = blankOrNull;
                if (bearer != null) {
                    builder.header(StringDecoder.decodeString(-3336283339850220270L), bearer);
                }
            }
        }
        String key2 = accessToken;
        if (key2 != null) {
            if (!TextChecks.isBlank(key2)) {
                String str = key2;
                if (str != null) {
                    builder.header(StringDecoder.decodeString(-3336283399979762414L), str);
                }
            }
        }
        Call newCall = ((OkHttpClient) apiClient.getValue()).newCall(builder.build());
        return awaitCall(newCall, new HeaderFactory(idToken, 1, accessToken), continuation);
    }

    /**
     * Resolves a download URL from the runtime type of key, checks that token is not blank,
     * downloads into destPath and returns the resulting Path. Each key type suspends at its own
     * step, 1 to 4, so on resumption the step number shows which branch started the work.
     */
    public final Comparable resolveAndDownload(String requestId, String sourceUrl, Outcome key, String token, Path destPath, Continuation3 continuation) {
        try {
            String currentRequestId = requestId;
            Outcome currentKey = key;
            ResolveContinuation state;
            // The sign bit of label marks a resumed continuation, just as pathState does in
            // downloadWithRetry.
            if (continuation instanceof ResolveContinuation
                    && (((ResolveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                state = (ResolveContinuation) continuation;
                state.label -= Integer.MIN_VALUE;
            } else {
                state = new ResolveContinuation(this, continuation);
            }
            Object result = state.result;
            int step = state.label;
            if (step == 0) {
                Results.throwOnFailure(result);
            } else if (step >= 1 && step <= 4) {
                currentKey = state.key;
                currentRequestId = state.fileName;
            } else {
                Logger3.throwIllegalStateMessage(StringDecoder.decodeString(-3336284392117207790L));
                return null;
            }
            try {
                if (step == 0) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Locator and ParamDescriptor share one branch. Both use the default client
                    // and mask 48, which selects the default prefix.
                    if (key instanceof Locator || key instanceof ParamDescriptor) {
                        if (TextChecks.isBlank(token)) {
                            throw invalidArgument(key.getOrigin(), StringDecoder.decodeString(-3336283958325510894L), requestId);
                        }
                        UrlBuilder.INSTANCE.getClass();
                        HttpUrl buildFromKey = UrlBuilder.buildFromKey(sourceUrl, key, token);
                        OkHttpClient client3 = getClient();
                        state.fileName = requestId;
                        state.key = key;
                        state.label = 1;
                        // step is set together with state.label, so when the call returns without
                        // suspending, the code below still knows which branch produced the result.
                        step = 1;
                        result = streamDownload(this, client3, buildFromKey, requestId, destPath, null, state, 48);
                    } else if (key instanceof ProviderKey) {
                        if (TextChecks.isBlank(token)) {
                            throw invalidArgument(ErrorOrigin.API_KEY, StringDecoder.decodeString(-3336284039929889518L), requestId);
                        }
                        UrlBuilder urlBuilder = UrlBuilder.INSTANCE;
                        Entry entry = ((ProviderKey) key).localBuilder;
                        urlBuilder.getClass();
                        HttpUrl buildFromEntry = UrlBuilder.buildFromEntry(sourceUrl, entry, token);
                        OkHttpClient okHttpClient = (OkHttpClient) downloadClient.getValue();
                        OkHttpClient okHttpClient2 = (OkHttpClient) streamClient.getValue();
                        SwitchedFunction switchedFunction = new SwitchedFunction(1, urlBuilder, UrlBuilder.class, StringDecoder.decodeString(-3336282661245387502L), StringDecoder.decodeString(-3336282760029635310L), 0, 0, 21);
                        state.fileName = requestId;
                        state.key = key;
                        state.label = 2;
                        step = 2;
                        result = downloadWithRetry(okHttpClient, okHttpClient2, buildFromEntry, requestId, destPath, switchedFunction, state);
                    } else if (key instanceof PendingOutcome) {
                        // This IllegalStateException is caught below and wrapped by wrapError with
                        // kind UNKNOWN.
                        throw new IllegalStateException(StringDecoder.decodeString(-3336284121534268142L).toString());
                    } else if (key instanceof CookieEntry) {
                        if (TextChecks.isBlank(token)) {
                            throw invalidArgument(ErrorOrigin.COOKIE, StringDecoder.decodeString(-3336284185958777582L), requestId);
                        }
                        OkHttpClient client2 = getClient();
                        UrlBuilder urlBuilder = UrlBuilder.INSTANCE;
                        CookieEntry cookieEntry = (CookieEntry) key;
                        urlBuilder.getClass();
                        HttpUrl httpUrl2 = UrlBuilder.buildFromCookie(sourceUrl, cookieEntry, token);
                        state.fileName = requestId;
                        state.key = key;
                        state.label = 3;
                        step = 3;
                        IoDispatcher io = DispatcherHolder.IO;
                        result = BuildersKt.withContext(IoDispatcher.INSTANCE, new FileDownloadCoroutine(httpUrl2, destPath, client2, requestId, null), state);
                    } else if (key instanceof ParameterSpec) {
                        if (TextChecks.isBlank(token)) {
                            throw invalidArgument(ErrorOrigin.PARAMETER, StringDecoder.decodeString(-3336284267563156206L), requestId);
                        }
                        OkHttpClient client = getClient();
                        UrlBuilder urlBuilder = UrlBuilder.INSTANCE;
                        ParameterSpec parameterSpec = (ParameterSpec) key;
                        urlBuilder.getClass();
                        HttpUrl httpUrl = UrlBuilder.buildFromParameter(sourceUrl, parameterSpec, token);
                        String str = ErrorOrigin.PARAMETER.info;
                        state.fileName = requestId;
                        state.key = key;
                        state.label = 4;
                        step = 4;
                        // Mask 16 leaves bit 32 clear, so the PARAMETER origin's info is kept as
                        // the prefix.
                        result = streamDownload(this, client, httpUrl, requestId, destPath, str, state, 16);
                    } else {
                        throw new NoWhenBranch();
                    }
                    // The check is needed only on the first pass; a resumed call arrives with its
                    // value already in result.
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    Results.throwOnFailure(result);
                }
                // Downloads through the provider lookup are not counted
                if (step == 2) {
                    return (Path) result;
                }
                Path downloaded = (Path) result;
                // Steps 1, 3 and 4 reach this point and add one to the shared counter for each
                // completed download.
                bumpCounter();
                return downloaded;
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable th) {
                throw wrapError(currentKey.getOrigin().info, StringDecoder.decodeString(-3336284349167534830L), currentRequestId, th);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads up to three bytes and returns true for a leading ID3 tag or an MPEG frame-sync
     * pattern. Any exception, including an unreadable file, gives false.
     */
    public static boolean isMp3File(Path file) {
        StringDecoder.decodeString(-3336287063586865902L);
        boolean isMp3 = false;
        try {
            InputStream input = Files.newInputStream(file, Arrays.copyOf(new OpenOption[0], 0));
            StringDecoder.decodeString(-3336287085061702382L);
            try {
                byte[] header = new byte[3];
                // Fewer than two bytes means false. With exactly two bytes the third stays 0, so
                // only the frame-sync test can match.
                if (input.read(header) >= 2) {
                    // An ID3 tag or an MPEG frame sync marks an MP3 file
                    if (!Arrays.equals(header, new byte[]{73, 68, 51})) {
                        // The frame sync is eleven set bits: all of the first byte and the top
                        // three of the second. For example, FF FB passes because FB & E0 = E0,
                        // while FF 1B fails.
                        if ((header[0] & 0xff) == 255 && (header[1] & 0xe0) == 224) {
                            isMp3 = true;
                        }
                    } else {
                        isMp3 = true;
                    }
                }
            } catch (Throwable th) {
                CloseHelper.closeFinally(input, th);
                throw th;
            }
            input.close();
            return isMp3;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * A downloaded file is kept only when it is a regular, non-empty file whose first bytes mark
     * an MP3 stream.
     */
    public static boolean isValidFile(Path file) {
        // The && short-circuits, so size and header are read only for a regular file, and header
        // sniffing runs only for a non-empty one; an IOException from size gives false.
        try {
            return Files.isRegularFile(file) && Files.size(file) > 0 && isMp3File(file);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Delegates to wrapError without changes.
     */
    public static SourceIOException wrapFailure(String source, String message, String requestId, Throwable throwable) {
        return wrapError(source, message, requestId, throwable);
    }

    /**
     * This and the next two methods delegate to readLimitedString with the same arguments.
     */
    public static String readBody(Response response, long maxBytes, String description) {
        return readLimitedString(response, maxBytes, description);
    }

    public static String readBodyWithLimit(Response response, long maxBytes, String description) {
        return readLimitedString(response, maxBytes, description);
    }

    public static String readBodyLimited(Response response, long maxBytes, String description) {
        return readLimitedString(response, maxBytes, description);
    }

    /**
     * Delegates to saveResponseBody, so it has the same checks and the same CREATE_NEW rule.
     */
    public static void downloadToFile(FileDownloader3 downloader, Response response, Path destPath, String requestId, String sourceUrl, String badSourcePrefix) {
        saveResponseBody(downloader, response, destPath, requestId, sourceUrl, badSourcePrefix);
    }

    /**
     * Rethrows any Throwable without declaring it: the unchecked cast to T lets a checked
     * exception escape. It never returns; the RuntimeException return type lets callers write
     * throw sneakyThrow(e) so the compiler sees that the path ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
