package unnamed;

import java.io.IOException;
import java.nio.file.Path;
import okhttp3.Response;

/**
 * Handles the response of an awaited HTTP call. Kind 19 (a conditional lookup with the cached
 * entity tag and date): 304 gives a not-modified CacheEntry2, another failed status throws, a
 * body (at most 2 MiB; none when empty or blank) gives a CacheEntry2 with its validators.
 * The file form (kind 0) saves the body to the temporary file of a download.
 */
public final class ContinuationHandler implements Transform {
    public final int kind;
    public final String etag;
    public final String lastModified;
    public final String label;
    public final TaskScope scope;
    public final Path tempFile;
    public final String fileName;
    public final String fileKind;

    public ContinuationHandler(String etag, String lastModified, String label, int kind) {
        this.kind = kind;
        this.etag = etag;
        this.lastModified = lastModified;
        this.label = label;
        this.scope = null;
        this.tempFile = null;
        this.fileName = null;
        this.fileKind = null;
    }

    public ContinuationHandler(TaskScope scope, Path tempFile, String fileName, String fileKind) {
        this.kind = 0;
        this.etag = null;
        this.lastModified = null;
        this.label = null;
        this.scope = scope;
        this.tempFile = tempFile;
        this.fileName = fileName;
        this.fileKind = fileKind;
    }

    @Override
    public Object invoke(Object input) {
        Response response = (Response) input;
        if (kind == 0) {
            FileDownloader3.saveResponseBody(FileDownloader3.INSTANCE, response, tempFile, fileName, fileName, fileKind);
            return kotlin.Unit.INSTANCE;
        }
        if (response.code() == 304) {
            return new CacheEntry2(null, etag, lastModified, true);
        }
        if (!response.isSuccessful()) {
            throw Continuation3.Companion.sneakyThrow(new IOException(label + ' ' + response.code()));
        }
        long limit = 2097152L;
        long length = response.body().contentLength();
        if (length == 0L || length > limit) {
            return null;
        }
        String content = FileDownloader3.readBodyWithLimit(response, limit, label);
        if (content == null || content.trim().isEmpty()) {
            return null;
        }
        // The same validator headers the other conditional fetch reads.
        return new CacheEntry2(content, response.header(StringDecoder.decodeString(-3336287828091044590L)),
                response.header(StringDecoder.decodeString(-3336287849565881070L)), false);
    }
}
