package unnamed

// A file waiting to be uploaded: its name, path and expected size.
class PendingUpload(@JvmField val name: String, @JvmField val path: String, @JvmField val size: Long)
