package unnamed

import java.nio.file.Files
import java.nio.file.Path
import java.security.MessageDigest

// Checks on files before they are used.
object FileChecks {
    // A negative size means it is not known: any regular file passes.
    @JvmStatic
    fun hasSize(path: Path, size: Long): Boolean = Files.isRegularFile(path) && (size < 0 || Files.size(path) == size)

    // The SHA-256 of the file, as lowercase hex.
    @JvmStatic
    fun checksumOf(path: Path): String {
        val digest = MessageDigest.getInstance("SHA-256")
        Files.newInputStream(path).use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return digest.digest().joinToString("") { String.format("%02x", it.toInt() and 0xff) }
    }
}
