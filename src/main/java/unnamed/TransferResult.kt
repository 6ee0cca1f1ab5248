package unnamed

import java.nio.file.Path

// The result of writing a file onto a device.
class TransferResult(@JvmField val success: Boolean, @JvmField val target: Path)
