package unnamed

import android.content.Context
import android.os.ParcelFileDescriptor
import java.nio.file.Files
import java.nio.file.Path

// The pack store: the pack files the shared-data bridge stored (ResourcePackCache), and checks on
// copies of them.
object PackFiles {
    @JvmStatic
    fun isValid(path: Path, checksum: String): Boolean =
        Files.isRegularFile(path) && FileChecks.checksumOf(path).equals(checksum, ignoreCase = true)

    // Lists the offered files changed after sinceMillis (0 lists all); a failure comes back as a
    // LookupFailure instead of being thrown.
    @JvmStatic
    fun lookup(context: Context, sinceMillis: Long): Any {
        return try {
            val files = ResourcePackCache.listEntries(context)
                .map { java.io.File((it as TrackRecord).path) to it.name }
                .filter { (file, _) -> file.isFile && file.lastModified() >= sinceMillis }
                .sortedBy { it.second }
                .map { (file, name) -> ListedFile(name, ListedFile.Info(FileChecks.checksumOf(file.toPath()), file.length()), file.toPath()) }
            LookupSuccess(FileListing(files))
        } catch (e: Exception) {
            LookupFailure(e)
        }
    }

    @JvmStatic
    fun openDescriptor(context: Context, file: ListedFile, readOnly: Boolean): ParcelFileDescriptor? {
        if (!Files.isRegularFile(file.path)) return null
        val mode = if (readOnly) ParcelFileDescriptor.MODE_READ_ONLY else ParcelFileDescriptor.MODE_READ_WRITE
        return ParcelFileDescriptor.open(file.path.toFile(), mode)
    }
}
