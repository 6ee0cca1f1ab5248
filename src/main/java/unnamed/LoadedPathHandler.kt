package unnamed

import java.nio.file.Files
import java.nio.file.Paths

// Takes a loaded file: checks it is a readable regular file and records it under its key. Returns
// the path, or a Failure when the file cannot be used.
class LoadedPathHandler private constructor() {
    private val loaded = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun handle(path: String, key: String): Any? {
        val file = Paths.get(path)
        if (!Files.isRegularFile(file) || !Files.isReadable(file)) {
            return Failure(java.io.FileNotFoundException(path))
        }
        loaded[key] = path
        return path
    }

    fun pathFor(key: String): String? = loaded[key]

    companion object {
        @JvmField
        val INSTANCE = LoadedPathHandler()
    }
}
