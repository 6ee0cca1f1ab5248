package unnamed

import java.nio.file.Path
import java.nio.file.Paths

// A storage device files are sent to: its kind and the folder it is reached at.
class Device(@JvmField val kind: Kind, @JvmField val path: String) {
    enum class Kind { DIRECT, MOUNTED }

    fun location(): Path = Paths.get(path)
}
