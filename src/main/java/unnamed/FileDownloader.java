/*
 * Suspending download of one file. The first pass builds a GET request with two fixed headers,
 * creates the destination's directory, picks a randomly named temporary sibling and awaits the
 * call through FileDownloader3.awaitCall, which is given the temporary path. Once the await
 * completes, either directly or on a later resume, the temporary file is checked with
 * FileDownloader3.isMp3File and moved onto the destination, and the destination path is the
 * result. label records which pass runs, and tempFile carries the temporary path across the
 * suspension.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class FileDownloader extends KindedNode implements SuspendFunction2 {
    /**
     * 0 before the request is issued and 1 after awaitCall; invokeSuspend rejects any other value.
     */
    public int label;
    public final HttpUrl url;
    public Path tempFile;
    public final Path destination;
    public final OkHttpClient client;
    public final String fileName;
    public final String fileKind;
    /**
     * The TaskScope handed to create. It is read on the first pass and cleared before suspending.
     */
    public Object receiver;

    public FileDownloader(HttpUrl url, Path destination, OkHttpClient client, String fileName, String fileKind, Continuation3 continuation) {
        super(2, continuation);
        this.url = url;
        this.destination = destination;
        this.client = client;
        this.fileName = fileName;
        this.fileKind = fileKind;
    }

    @Override
    public final Continuation3 create(Continuation3 completion, Object receiver) {
        FileDownloader fileDownloader = new FileDownloader(this.url, this.destination, this.client, this.fileName, this.fileKind, completion);
        fileDownloader.receiver = receiver;
        return fileDownloader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileDownloader) this.create((Continuation3) completion, (TaskScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED;
            TaskScope cachedConfig;
            Path tempDest;
            String currentFileName;
            String currentFileKind;
            Path currentDestination;
            Throwable error;
            // Failures after the temporary file is chosen leave this block to delete it.
            cleanup:
            {
                switch (this.label) {
                    case 0:
                        Results.throwOnFailure($result);
                        cachedConfig = (TaskScope) this.receiver;
                        currentFileName = this.fileName;
                        currentFileKind = this.fileKind;
                        currentDestination = this.destination;
                        {
                            Request request = new Request.Builder().url(this.url).get().header(DecodedString.decodeString(-3336280346258014958L), DecodedString.decodeString(-3336280376322786030L)).header(DecodedString.decodeString(-3336280599661085422L), DecodedString.decodeString(-3336280646905725678L)).build();
                            Files.createDirectories(currentDestination.getParent());
                            // Example: for destination dir/a.mp3 the temporary file is dir/a.mp3,
                            // a dot, a random UUID and a fixed suffix, so concurrent downloads of
                            // one target get separate files. A failure in createDirectories is
                            // outside the inner try, so it skips cleanup and is rethrown
                            // unwrapped.
                            String tmpFileName = currentDestination.getFileName() + "." + UUID.randomUUID() + DecodedString.decodeString(-3336280728510104302L);
                            tempDest = currentDestination.resolveSibling(tmpFileName);
                            Object $result2;
                            try {
                                Call call = this.client.newCall(request);
                                this.receiver = null;
                                this.tempFile = tempDest;
                                // label and tempFile are set before awaiting, so a resumed call
                                // enters case 1 with the temporary path restored.
                                this.label = 1;
                                FileDownloader3 fileDownloader2 = FileDownloader3.INSTANCE;
                                ContinuationHandler cont = new ContinuationHandler(cachedConfig, tempDest, currentFileName, currentFileKind);
                                fileDownloader2.getClass();
                                $result2 = FileDownloader3.awaitCall(call, cont, this);
                            } catch (Throwable e) {
                                error = e;
                                break cleanup;
                            }
                            // Suspended: the caller receives the marker, and invokeSuspend runs
                            // again later with label 1.
                            if ($result2 == suspendResult) return suspendResult;
                        }
                        break;
                    case 1:
                        // Resume path: the locals are rebuilt from fields, and a failed await
                        // result goes through the deletion below.
                        tempDest = this.tempFile;

                        currentDestination = this.destination;
                        currentFileName = this.fileName;
                        currentFileKind = this.fileKind;

                        try {
                            Results.throwOnFailure($result);
                        } catch (Throwable e) {
                            error = e;
                            break cleanup;
                        }
                        break;
                    default:
                        ThrowHelper.throwIllegalStateMessage(DecodedString.decodeString(-3336280853064155886L));
                        return null;
                }
                try {
                    FileDownloader3 fileDownloader2 = FileDownloader3.INSTANCE;
                    fileDownloader2.getClass();
                    if (!FileDownloader3.isMp3File(tempDest)) {
                        throw new SourceIOException(new ErrorDetail(ErrorKind.INVALID_FORMAT, currentFileName, DecodedString.decodeString(-3336280754279908078L), null, null, null, null, null, currentFileKind, 248), null);
                    }
                    FileDownloader3.moveFile(fileDownloader2, tempDest, currentDestination);
                    return currentDestination;
                } catch (Throwable e) {
                    error = e;
                }
            }
            Files.deleteIfExists(tempDest);
            // Cancellation is rethrown as is. Every other error is wrapped with the file name,
            // kind and a fixed operation label.
            if (error instanceof CancellationException) {
                throw error;
            } else {
                FileDownloader3 fileDownloader22 = FileDownloader3.INSTANCE;
                String operation = DecodedString.decodeString(-3336280810114482926L);
                fileDownloader22.getClass();
                throw FileDownloader3.wrapError(currentFileName, operation, currentFileKind, error);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to an unchecked type parameter lets checked exceptions, such as IOException from
     * Files, escape without a throws clause. The RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
