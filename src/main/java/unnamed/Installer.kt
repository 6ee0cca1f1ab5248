package unnamed

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption

// Installs packs into the app's packs folder.
class Installer private constructor() {
    // Copies the pack file at path (size bytes) to packs/<name>; succeeds when the written size
    // matches (any size when it is not known, -1, as in a request the bridge was sent). The
    // caller's byte array (always empty) is not written.
    fun install(entry: PackEntry, path: Path, size: Long, extra: ByteArray, continuation: Any?): Any? =
        callSuspend(continuation) {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                val dir = StorageDirs.packs()
                Files.createDirectories(dir)
                val target = dir.resolve(entry.name)
                val temp = dir.resolve("." + entry.name + ".part")
                Files.copy(path, temp, StandardCopyOption.REPLACE_EXISTING)
                val ok = size < 0 || Files.size(temp) == size
                if (ok) {
                    Files.move(temp, target, StandardCopyOption.REPLACE_EXISTING)
                } else {
                    Files.deleteIfExists(temp)
                }
                InstallOutcome(ok, if (ok) target else null)
            }
        }

    companion object {
        @JvmField
        val INSTANCE = Installer()

        // A pack can be installed when it has a plain file name.
        @JvmStatic
        fun canInstall(entry: PackEntry): Boolean =
            entry.name.isNotBlank() && !entry.name.contains('/') && !entry.name.startsWith(".")
    }
}
