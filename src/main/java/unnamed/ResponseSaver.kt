package unnamed

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import okhttp3.Response

// Saves a response body into a folder under the given name.
object ResponseSaver {
    @JvmStatic
    fun save(response: Response, folder: Path, name: String, suffix: String, url: String): Path {
        val body = response.body ?: throw java.io.IOException("empty body for $url")
        Files.createDirectories(folder)
        val target = folder.resolve(name + suffix)
        body.byteStream().use { Files.copy(it, target, StandardCopyOption.REPLACE_EXISTING) }
        return target
    }
}
