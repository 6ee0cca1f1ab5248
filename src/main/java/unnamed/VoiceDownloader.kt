package unnamed

import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.Request

/**
 * Fetches a received voice message's media into a file (AudioCache.convertVoice's first step): a
 * copy of the file already on the device, else a download of its URL with the media client.
 * Files over 20 MiB, empty ones and HTTP errors fail with an IOException.
 */
object VoiceDownloader {
    private const val MAX_BYTES = 20L * 1024 * 1024

    suspend fun download(sourceId: String, media: MediaRef, target: Path) {
        val local = media.path?.takeIf { it.isNotBlank() }?.let { Paths.get(it) }
        if (local != null && Files.isRegularFile(local)) {
            if (Files.size(local) !in 1..MAX_BYTES) throw IOException("voice $sourceId: bad size")
            Files.copy(local, target, StandardCopyOption.REPLACE_EXISTING)
            return
        }
        val url = media.url?.takeIf { it.isNotBlank() } ?: throw IOException("voice $sourceId: no media")
        val request = Request.Builder().url(url).get().build()
        CallAwait.awaitCall(FileDownloader3.getClient().newCall(request)).use { response ->
            if (!response.isSuccessful) throw IOException("voice $sourceId: HTTP ${response.code}")
            val body = response.body ?: throw IOException("voice $sourceId: no body")
            var total = 0L
            body.byteStream().use { input ->
                Files.newOutputStream(target).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        total += read
                        if (total > MAX_BYTES) throw IOException("voice $sourceId: too large")
                        output.write(buffer, 0, read)
                    }
                }
            }
            if (total == 0L) throw IOException("voice $sourceId: empty")
        }
    }

    /** download for Java callers holding the continuation. */
    @Suppress("UNCHECKED_CAST")
    fun download(sourceId: String, media: MediaRef, target: Path, continuation: Any?): Any? {
        val block: suspend () -> Unit = { download(sourceId, media, target) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
