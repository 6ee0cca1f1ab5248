/*
 * Downloads a URL to a target path as a resumable suspend state machine, where state records which
 * suspension point to resume at. It sends a GET through the client into a uniquely named sibling
 * temp file. If that call yields no further HttpUrl, the temp file must pass
 * FileDownloader3.isMp3File and is moved onto target. Otherwise FileDownloader3.downloadFile
 * fetches the returned URL straight to target. The temp path is kept in the path field across
 * suspensions, so the cleanup block can delete it whichever later step fails.
 */
package unnamed;

import kotlin.Unit;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class FileDownloadCoroutine extends KindedNode implements SuspendFunction2 {
    /**
     * Temp file path, set before each suspension so that resuming in state 1 or 2 can still find
     * it for cleanup.
     */
    public Path path;
    /**
     * Scope received through create; it is cleared before each suspension once its value has been
     * handed on.
     */
    public Object scope;
    /**
     * 0 is the start, 1 resumes after awaitCall, 2 resumes after downloadFile, and any other value
     * fails.
     */
    public int state;
    public final HttpUrl url;
    public final Path target;
    public final OkHttpClient client;
    public final String tag;

    public FileDownloadCoroutine(HttpUrl httpUrl, Path path, OkHttpClient okHttpClient, String str, Continuation3 continuation) {
        super(2, continuation);
        this.url = httpUrl;
        this.target = path;
        this.client = okHttpClient;
        this.tag = str;
    }

    @Override // unnamed.KindedNode
    public final Continuation3 create(Continuation3 continuation, Object obj) {
        HttpUrl httpUrl = this.url;
        Path path = this.target;
        FileDownloadCoroutine fileDownloadCoroutine = new FileDownloadCoroutine(httpUrl, path, this.client, this.tag, continuation);
        fileDownloadCoroutine.scope = obj;
        return fileDownloadCoroutine;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a new instance from state 0, passing Unit as the first resume value.
        return ((FileDownloadCoroutine) create((Continuation3) obj2, (TaskScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.KindedNode
    public final Object invokeSuspend(Object obj) {
        try {
            TaskScope scope = (TaskScope) this.scope;
            int state = this.state;
            String str = this.tag;
            Path target = this.target;
            Path resolveSibling;
            Throwable th;
            // Every failure after the temporary file was chosen ends here: the file is removed and the error wrapped
            cleanup: {
                Object awaitCall;
                if (state == 0) {
                    Results.throwOnFailure(obj);
                    Request build = new Request.Builder().url(this.url).get().header(ComposeHelpers.decodeString(-3336278220249203438L), ComposeHelpers.decodeString(-3336278250313974510L)).header(ComposeHelpers.decodeString(-3336278529486848750L), ComposeHelpers.decodeString(-3336278576731489006L)).build();
                    // Parent directories of target are created before the temp name is chosen,
                    // since the temp file sits beside target.
                    Files.createDirectories(target.getParent());
                    // The temp name is target's file name, a dot, a random UUID and a fixed
                    // suffix, so two downloads of one target do not share a temp file.
                    resolveSibling = target.resolveSibling(target.getFileName() + "." + UUID.randomUUID() + ComposeHelpers.decodeString(-3336278615386194670L));
                    try {
                        FileDownloader3 mediaDownloader = FileDownloader3.INSTANCE;
                        Call newCall = this.client.newCall(build);
                        TempFileSink tempFileSink = new TempFileSink(str, resolveSibling, scope);
                        // Scope, path and state are saved before awaitCall, because a suspended
                        // call later re-enters invokeSuspend in state 1.
                        this.scope = null;
                        this.path = resolveSibling;
                        this.state = 1;
                        mediaDownloader.getClass();
                        awaitCall = FileDownloader3.awaitCall(newCall, tempFileSink, this);
                    } catch (Throwable th2) {
                        th = th2;
                        break cleanup;
                    }
                    if (awaitCall == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } else if (state == 1) {
                    resolveSibling = this.path;
                    try {
                        // Rethrows a failure delivered on resume, so it reaches cleanup like a
                        // direct exception.
                        Results.throwOnFailure(obj);
                        awaitCall = obj;
                    } catch (Throwable th2) {
                        th = th2;
                        break cleanup;
                    }
                } else if (state == 2) {
                    resolveSibling = this.path;
                    try {
                        Results.throwOnFailure(obj);
                        return obj;
                    } catch (Throwable th2) {
                        th = th2;
                        break cleanup;
                    }
                } else {
                    ThrowHelper.fail(ComposeHelpers.decodeString(-3336278843019461358L));
                    return null;
                }
                try {
                    HttpUrl httpUrl = (HttpUrl) awaitCall;
                    // A null result means the first response went into the temp file; a non-null
                    // HttpUrl means the content is fetched from that URL instead.
                    if (httpUrl == null) {
                        FileDownloader3 mediaDownloader = FileDownloader3.INSTANCE;
                        resolveSibling.getClass();
                        mediaDownloader.getClass();
                        if (!FileDownloader3.isMp3File(resolveSibling)) {
                            // This throw sits inside the try, so it also ends in cleanup: the temp
                            // file is deleted and the exception is passed to wrapError.
                            throw new SourceIOException(new ErrorDetail(ErrorKind.INVALID_FILE, ComposeHelpers.decodeString(-3336278675515736814L), ComposeHelpers.decodeString(-3336278709875475182L), null, null, null, null, null, this.tag, 248), null);
                        }
                        FileDownloader3.moveFile(mediaDownloader, resolveSibling, target);
                        return target;
                    }
                    FileDownloader3 mediaDownloader2 = FileDownloader3.INSTANCE;
                    mediaDownloader2.getClass();
                    // The second fetch uses the lazily obtained streamClient and writes to target
                    // directly; the temp path is only recorded for cleanup.
                    OkHttpClient okHttpClient = (OkHttpClient) FileDownloader3.streamClient.getValue();
                    String str2 = this.tag;
                    Path path4 = this.target;
                    SwitchedFunction methodRef = new SwitchedFunction(1, UrlBuilder.INSTANCE, UrlBuilder.class, ComposeHelpers.decodeString(-3336277889536721646L), ComposeHelpers.decodeString(-3336277996910904046L), 0, 0, 20);
                    String decodeString = ComposeHelpers.decodeString(-3336278641155998446L);
                    this.scope = null;
                    this.path = resolveSibling;
                    this.state = 2;
                    Object downloadFile = FileDownloader3.downloadFile(mediaDownloader2, okHttpClient, httpUrl, str2, path4, methodRef, decodeString, this);
                    if (downloadFile != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return downloadFile;
                    }
                } catch (Throwable th2) {
                    th = th2;
                    break cleanup;
                }
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            resolveSibling.getClass();
            // After deletion, a CancellationException is rethrown unchanged and every other
            // failure is wrapped with the tag.
            Files.deleteIfExists(resolveSibling);
            if (th instanceof CancellationException) {
                throw th;
            }
            FileDownloader3 mediaDownloader3 = FileDownloader3.INSTANCE;
            String message = ComposeHelpers.decodeString(-3336278765710050030L);
            String detail = ComposeHelpers.decodeString(-3336278800069788398L);
            mediaDownloader3.getClass();
            throw FileDownloader3.wrapError(message, detail, str, th);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The generic cast lets a checked Throwable leave invokeSuspend without a throws clause; the
     * cast is erased, so the original object is thrown.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
