package unnamed

import java.nio.file.Path

// How an install ended and where the pack went.
class InstallOutcome(@JvmField val success: Boolean, @JvmField val installedPath: Path?)
