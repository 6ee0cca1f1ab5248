package unnamed

import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption

object FileTransfer {
    // Copies everything readable from the descriptor into target, replacing it.
    @JvmStatic
    fun copy(descriptor: ParcelFileDescriptor, target: Path) {
        val input = FileInputStream(descriptor.fileDescriptor)
        Files.copy(input, target, StandardCopyOption.REPLACE_EXISTING)
    }

    @JvmStatic
    fun move(source: Path, target: Path) {
        try {
            Files.move(source, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
        } catch (e: java.nio.file.AtomicMoveNotSupportedException) {
            Files.move(source, target, StandardCopyOption.REPLACE_EXISTING)
        }
    }
}
