package unnamed

// The files the pack store offers.
class FileListing(@JvmField val files: List<ListedFile>)
