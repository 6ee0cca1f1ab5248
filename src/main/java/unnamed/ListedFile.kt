package unnamed

// A file offered by the pack store: its name and its checksum.
class ListedFile(@JvmField val name: String, @JvmField val info: Info, @JvmField val path: java.nio.file.Path) {
    class Info(@JvmField val checksum: String, @JvmField val size: Long)
}
