package unnamed

// What a device reports: whether it can be written and how many bytes are free.
data class DeviceStatus(@JvmField val available: Boolean, @JvmField val freeBytes: Long)
