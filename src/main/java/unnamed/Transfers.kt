/*
 * Both copies run as suspend calls through callSuspend. upload hands the file to
 * DeviceManager.copyInto on the IO dispatcher. copy streams the source into a ".part" sibling and
 * then moves that file over the target, all within one time limit.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

// Copies files: DEVICE uploads to a mounted device, FILES copies between paths.
class Transfers private constructor() {
    fun upload(device: Device, file: File, continuation: Any?): Any? =
        callSuspend(continuation) { withContext(Dispatchers.IO) { DeviceManager.copyInto(device, file) } }

    // Copies source to target through a buffer of bufferSize bytes, giving up after timeoutMillis.
    fun copy(source: Path, target: Path, bufferSize: Long, timeoutMillis: Long, continuation: Any?): Any? =
        callSuspend(continuation) {
            // The limit wraps the IO work, so it covers opening the streams, the whole read loop
            // and the final move.
            withTimeout(timeoutMillis) {
                withContext(Dispatchers.IO) {
                    val temp = target.resolveSibling(target.fileName.toString() + ".part")
                    // The buffer is capped at 1 MiB: a bufferSize of 4,000,000 gives 1,048,576
                    // bytes, and 8,192 gives 8,192.
                    Files.newInputStream(source).use { input ->
                        Files.newOutputStream(temp).use { out ->
                            val buffer = ByteArray(minOf(bufferSize, 1L shl 20).toInt())
                            while (true) {
                                // Checking before each read means a timeout ends the loop between
                                // chunks, not after the whole file.
                                ensureActive()
                                val n = input.read(buffer)
                                if (n < 0) break
                                out.write(buffer, 0, n)
                            }
                        }
                    }
                    // A copy cancelled after its last read stops here, so the target is never
                    // replaced by it.
                    ensureActive()
                    Files.move(temp, target, StandardCopyOption.REPLACE_EXISTING)
                }
            }
        }

    companion object {
        @JvmField
        val DEVICE = Transfers()

        @JvmField
        val FILES = Transfers()
    }
}
