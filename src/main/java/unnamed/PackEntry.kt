package unnamed

// A pack that can be installed: its name and where it comes from.
class PackEntry(@JvmField val name: String, @JvmField val sourceType: SourceType)
