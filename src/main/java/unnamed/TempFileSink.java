package unnamed;

import java.nio.file.Path;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * Response handler of a media download: a redirect, or a JSON reply naming the file's URL, yields
 * that URL for a second download; any other body is written to tempFile and null is returned.
 */
public final class TempFileSink implements Transform {
    public final String tag;
    public final Path tempFile;
    public final Object scope;

    public TempFileSink(String tag, Path tempFile, Object scope) {
        this.tag = tag;
        this.tempFile = tempFile;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object input) {
        Response response = (Response) input;
        String source = response.request().url().toString();
        if (response.isRedirect()) {
            String location = response.header("Location");
            HttpUrl target = location != null ? response.request().url().resolve(location) : null;
            if (target == null) {
                FileDownloader3.throwForStatus(response.code(), tag, source, tag);
            }
            return target;
        }
        MediaType type = response.body().contentType();
        if (response.isSuccessful() && type != null
                && type.subtype().toLowerCase(Locale.ROOT).contains("json")) {
            String body = FileDownloader3.readLimitedString(response, 65536L, tag);
            UrlReply reply = UrlBuilder.parseResponse(body);
            if (reply == null) {
                FileDownloader3.throwForStatus(response.code(), tag, source, tag);
            }
            return reply.url;
        }
        FileDownloader3.saveResponseBody(FileDownloader3.INSTANCE, response, tempFile, tag, source, tag);
        return null;
    }
}
