package unnamed

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption

// Checks devices and copies files onto them.
object DeviceManager {
    @JvmStatic
    fun isAvailable(device: Device): Boolean {
        val location = device.location()
        return Files.isDirectory(location) && Files.isWritable(location)
    }

    @JvmStatic
    fun status(kind: Device.Kind, location: Path, mode: StatusMode): DeviceStatus {
        val present = Files.isDirectory(location)
        val free = if (present && mode == StatusMode.DEFAULT) location.toFile().usableSpace else 0L
        return DeviceStatus(present && Files.isWritable(location), free)
    }

    // Writes header then the first size bytes of the file at path onto the device under the file's name.
    @JvmStatic
    fun transfer(device: Device, path: Path, size: Long, header: ByteArray, continuation: Any?): Any? =
        callSuspend(continuation) {
            val target = device.location().resolve(path.fileName.toString())
            val written = Files.newOutputStream(target).use { out ->
                out.write(header)
                Files.newInputStream(path).use { input ->
                    val buffer = ByteArray(64 * 1024)
                    var total = 0L
                    while (total < size) {
                        val n = input.read(buffer, 0, minOf(buffer.size.toLong(), size - total).toInt())
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        total += n
                    }
                    total
                }
            }
            TransferResult(written == size, target)
        }

    @JvmStatic
    fun copyInto(device: Device, file: java.io.File): TransferOutcome {
        val target = device.location().resolve(file.name)
        Files.copy(file.toPath(), target, StandardCopyOption.REPLACE_EXISTING)
        return TransferOutcome(target, Files.size(target))
    }
}
