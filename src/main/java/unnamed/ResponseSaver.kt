package unnamed

import java.nio.file.Path
import okhttp3.Response

/**
 * Saves the body of a download's final (non-redirect) response to its temporary file, with the
 * checks FileDownloader3.saveResponseBody makes (success status, content type, size); the labels
 * name the download in its errors.
 */
object ResponseSaver {
    @JvmStatic
    fun save(response: Response, tempFile: Path, requestId: String, sourceUrl: String, badSourcePrefix: String): Path {
        FileDownloader3.saveResponseBody(FileDownloader3.INSTANCE, response, tempFile, requestId, sourceUrl, badSourcePrefix)
        return tempFile
    }
}
