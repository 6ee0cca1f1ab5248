package unnamed

/** A project entry the scan left out, with the reason (hidden strings of the scanner). */
data class SkippedEntry(@JvmField val path: String, @JvmField val reason: String)
