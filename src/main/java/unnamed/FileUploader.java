/*
 * Uploads a local file as a multipart form POST inside a coroutine, checking the API key, title,
 * file and size before any request is built. invoke gets a fresh copy through create and runs
 * invokeSuspend, whose label field records whether the network call has already started: label 0
 * validates and sends, and label 1 resumes with the awaited outcome. The awaited value is returned
 * as a DownloadResult. Cancellation is rethrown as it is, and any other failure is wrapped by
 * FileDownloader3.wrapFailure.
 */
package unnamed;

import kotlin.Unit;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Coroutine body that checks a local file and its form fields, then posts them as a multipart upload.
 */
public final class FileUploader extends KindedNode implements SuspendFunction2 {
    public final String apiKey;
    public final String title;
    public final Path filePath;
    public final HttpUrl url;
    public final OkHttpClient client;
    public final String description;
    /**
     * State of the coroutine state machine: 0 before the request is sent, 1 after awaitCall has
     * been entered, and any other value fails.
     */
    public int label;

    public FileUploader(String str, String str2, Path path, HttpUrl httpUrl, OkHttpClient okHttpClient, String str3, Continuation3 continuation) {
        super(2, continuation);
        this.apiKey = str;
        this.title = str2;
        this.filePath = path;
        this.url = httpUrl;
        this.client = okHttpClient;
        this.description = str3;
    }

    @Override
    public final Continuation3 create(Continuation3 continuation, Object obj) {
        // Copies every constructor argument, so each invocation starts its own state machine with
        // label 0.
        return new FileUploader(this.apiKey, this.title, this.filePath, this.url, this.client, this.description, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TaskScope coroutineScope2 = (TaskScope) obj;
        return ((FileUploader) create((Continuation3) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.label;
            Throwable th;
            // Breaking out of this labeled block carries a caught throwable in th to the
            // cancellation check that follows it.
            failure: {
                // The resume path: label 1 means awaitCall suspended earlier and obj now holds its
                // outcome.
                if (i != 0) {
                    if (i != 1) {
                        Errors.failState(StringPool.get(-3336277490104763118L));
                        return null;
                    }
                    try {
                        // A failed outcome is thrown here and routed to the shared failure
                        // handling.
                        Results.throwOnFailure(obj);
                    } catch (Throwable th2) {
                        th = th2;
                        break failure;
                    }
                } else {
                    Results.throwOnFailure(obj);
                    String str = this.apiKey;
                    // A blank key is rejected before any other check; the key is later sent
                    // trimmed as a header.
                    if (StringUtils.isBlank(str)) {
                        Errors.failArgument(StringPool.get(-3336276248859214574L));
                        return null;
                    }
                    String title = StringUtils.trim(this.title).toString();
                    // The title is trimmed first, so an all-space title has length 0 and is
                    // rejected; 100 characters pass and 101 fail.
                    if (title.length() <= 0 || title.length() > 100) {
                        Errors.failArgument(StringPool.get(-3336276296103854830L));
                        return null;
                    }
                    Path path = this.filePath;
                    // Missing paths and directories are rejected; the empty LinkOption array means
                    // symbolic links are followed.
                    if (!Files.isRegularFile(path, new LinkOption[0])) {
                        Errors.failArgument(StringPool.get(-3336276334758560494L));
                        return null;
                    }
                    long size = Files.size(path);
                    // Accepts sizes from 1 to 26214400 bytes inclusive, so an empty file and a
                    // 26214401-byte file are both rejected.
                    if (1L > size || size >= 26214401L) {
                        Errors.failArgument(StringPool.get(-3336276369118298862L));
                        return null;
                    }
                    // Takes the text after the last dot of the file name, or the given default
                    // when there is none, and lowercases it with Locale.ROOT so the result does
                    // not depend on the device locale.
                    String extension = StringBuilderUtil.toLowerChecked(
                            StringUtils.substringAfterLast(path.getFileName().toString(), '.', StringPool.get(-3336276416362939118L)),
                            Locale.ROOT, -3336276420657906414L);
                    // Media type of the file part, chosen by the lowercased file extension.
                    String mimeType;
                    // Matches on the hash first and then confirms with equals, since different
                    // strings can share a hash; a hash match with an unequal string gets the same
                    // fallback type as the default branch.
                    switch (extension.hashCode()) {
                        case 96323:
                            if (!extension.equals(StringPool.get(-3336276493672350446L))) {
                                mimeType = StringPool.get(-3336276802909995758L);
                                break;
                            }
                            mimeType = StringPool.get(-3336276759960322798L);
                            break;
                        case 106458:
                            if (!extension.equals(StringPool.get(-3336276532327056110L))) {
                                mimeType = StringPool.get(-3336276802909995758L);
                                break;
                            }
                            mimeType = StringPool.get(-3336276626816336622L);
                            break;
                        case 109967:
                            if (!extension.equals(StringPool.get(-3336276566686794478L))) {
                                mimeType = StringPool.get(-3336276802909995758L);
                                break;
                            }
                            mimeType = StringPool.get(-3336276669766009582L);
                            break;
                        case 117484:
                            if (!extension.equals(StringPool.get(-3336276549506925294L))) {
                                mimeType = StringPool.get(-3336276802909995758L);
                                break;
                            }
                            mimeType = StringPool.get(-3336276583866663662L);
                            break;
                        case 3145576:
                            if (!extension.equals(StringPool.get(-3336276510852219630L))) {
                                mimeType = StringPool.get(-3336276802909995758L);
                                break;
                            }
                            mimeType = StringPool.get(-3336276712715682542L);
                            break;
                        default:
                            mimeType = StringPool.get(-3336276802909995758L);
                            break;
                    }
                    // The form always carries the trimmed title; the description part is added
                    // only when its trimmed text is not empty.
                    MultipartBody.Builder addFormDataPart = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(StringPool.get(-3336276850154636014L), title);
                    String description = this.description;
                    if (StringUtils.trim(description).toString().length() > 0) {
                        addFormDataPart.addFormDataPart(StringPool.get(-3336276871629472494L), StringUtils.trim(description).toString());
                    }
                    String fileName = path.getFileName().toString();
                    Pattern pattern = InlineHelpers.compilePattern(-3336276957528818414L);
                    // Replaces every match of the compiled pattern in the file name; if the result
                    // is blank, a fixed fallback name is used instead.
                    String sanitizedFileName = pattern.matcher(fileName).replaceAll(StringPool.get(-3336277026248295150L));
                    if (StringUtils.isBlank(sanitizedFileName)) {
                        sanitizedFileName = StringPool.get(-3336277034838229742L);
                    }
                    RequestBody.Companion companion = RequestBody.Companion;
                    File file = path.toFile();
                    // The file part is read from the File and sent with the media type chosen
                    // above.
                    MultipartBody multipartBody = addFormDataPart.addFormDataPart(StringPool.get(-3336276923169080046L), sanitizedFileName, companion.create(file, MediaType.Companion.get(mimeType))).build();
                    // Two fixed headers come first, then the API key is sent trimmed as a header
                    // value.
                    Request request = new Request.Builder()
                            .url(this.url)
                            .post(multipartBody)
                            .header(StringPool.get(-3336277133622477550L), StringPool.get(-3336277163687248622L))
                            .header(StringPool.get(-3336277236701692654L), StringPool.get(-3336277283946332910L))
                            .header(StringPool.get(-3336277322601038574L), StringUtils.trim(str).toString())
                            .build();
                    try {
                        Call newCall = this.client.newCall(request);
                        MultiConverter multiConverter = new MultiConverter(6);
                        // label is set before awaitCall, so that if the call suspends, the next
                        // invokeSuspend takes the resume branch.
                        this.label = 1;
                        obj = FileDownloader3.awaitCall(newCall, multiConverter, this);
                    } catch (Throwable th2) {
                        th = th2;
                        break failure;
                    }
                    // The suspension marker is passed up; the outcome arrives later through
                    // invokeSuspend with label 1.
                    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                try {
                    return (DownloadResult) obj;
                } catch (Throwable th2) {
                    th = th2;
                }
            }
            // Cancellation propagates unchanged so coroutine cancellation keeps working; anything
            // else is wrapped with three fixed strings and the cause.
            if (th instanceof CancellationException) {
                throw th;
            }
            throw FileDownloader3.wrapFailure(StringPool.get(-3336277365550711534L), StringPool.get(-3336277412795351790L),
                    StringPool.get(-3336277464334959342L), th);
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, including the wrapped failure, without a
            // checked-exception declaration.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
