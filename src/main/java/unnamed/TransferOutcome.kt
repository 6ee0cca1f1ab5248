package unnamed

import java.nio.file.Path

// Where an uploaded file ended up and how many bytes it has.
class TransferOutcome(@JvmField val target: Path, @JvmField val size: Long)
